package net.teldalor.brainwaves;

public final class R {
    private R() {}

    public static final class color {
        public static int accent = 2131034137;
        public static int accentLight = 2131034138;
        public static int alpha = 2131034141;
        public static int beta = 2131034148;
        public static int black_50 = 2131034149;
        public static int bottom_nav_color = 2131034150;
        public static int delta = 2131034180;
        public static int gamma = 2131034227;
        public static int ic_launcher_background = 2131034230;
        public static int infralow = 2131034231;
        public static int labels_blue = 2131034232;
        public static int primaryColor = 2131034859;
        public static int primaryDarkColor = 2131034860;
        public static int primaryLightColor = 2131034861;
        public static int theta = 2131034882;
        public static int undefined = 2131034885;

        private color() {}
    }

    public static final class drawable {
        public static int back_gradient = 2131165307;
        public static int background_alpha = 2131165308;
        public static int background_border_green = 2131165309;
        public static int background_rounded_white = 2131165310;
        public static int ic_alpha = 2131165345;
        public static int ic_baseline_add_24 = 2131165348;
        public static int ic_baseline_arrow_back_24 = 2131165349;
        public static int ic_baseline_settings_24 = 2131165350;
        public static int ic_baseline_waves_24 = 2131165351;
        public static int ic_beta = 2131165352;
        public static int ic_delete_black_24dp = 2131165361;
        public static int ic_delta = 2131165362;
        public static int ic_gamma = 2131165363;
        public static int ic_infra_low = 2131165364;
        public static int ic_play_arrow_black_24dp = 2131165373;
        public static int ic_preset_list_black_24dp = 2131165374;
        public static int ic_stat_name = 2131165376;
        public static int ic_stop_black_24dp = 2131165377;
        public static int ic_theta = 2131165378;
        public static int ic_undefined = 2131165379;

        private drawable() {}
    }

    public static final class font {
        public static int inter = 2131230720;

        private font() {}
    }

    public static final class id {
        public static int aaaV = 2131296270;
        public static int action_oscillatorsFragment2_to_newPresetFragment = 2131296324;
        public static int action_oscillatorsFragment2_to_timerFragment = 2131296325;
        public static int action_presetListFragment2_to_newPresetFragment = 2131296326;
        public static int adsView = 2131296333;
        public static int appVersionTextView = 2131296344;
        public static int bottomNavigation = 2131296359;
        public static int bt15m = 2131296369;
        public static int bt30m = 2131296370;
        public static int bt60m = 2131296371;
        public static int btStartStopTimer = 2131296372;
        public static int bt_nav_graph_xml = 2131296373;
        public static int btnCancelNewPreset = 2131296374;
        public static int btnEdtLeftWave = 2131296375;
        public static int btnEdtRightWave = 2131296376;
        public static int btnNewPreset = 2131296377;
        public static int btnOpenAppNotificationSettings = 2131296378;
        public static int btnSaveNewPreset = 2131296379;
        public static int deletePresetImageButton = 2131296425;
        public static int diffWaveTextView = 2131296434;
        public static int edtLeftWave = 2131296457;
        public static int edtNewPresetName = 2131296458;
        public static int edtRightWave = 2131296459;
        public static int gdVerticalCenter = 2131296486;
        public static int getProButton = 2131296487;
        public static int howToUseButton = 2131296502;
        public static int hzRangeEditText = 2131296503;
        public static int imgBackground = 2131296512;
        public static int itemConstraintLayout = 2131296521;
        public static int leftWaveGainLabel = 2131296529;
        public static int leftWaveGainSeekBar = 2131296530;
        public static int leftWaveGainTextView = 2131296531;
        public static int leftWaveHzTextView = 2131296532;
        public static int leftWaveInfoTextView = 2131296533;
        public static int leftWaveLabel = 2131296534;
        public static int leftWaveMinusButton = 2131296535;
        public static int leftWavePlusButton = 2131296536;
        public static int leftWaveSeekBar = 2131296537;
        public static int leftWaveTextView = 2131296538;
        public static int linearLayout = 2131296544;
        public static int llNotifications = 2131296547;
        public static int llgetProOffer = 2131296548;
        public static int lockGainSwitch = 2131296550;
        public static int navHostFragment = 2131296612;
        public static int newPresetFragment = 2131296625;
        public static int oscillatorsFragment2 = 2131296637;
        public static int oscillatorsScrollView = 2131296638;
        public static int playStopButton = 2131296654;
        public static int presetCardView = 2131296661;
        public static int presetListFragment2 = 2131296662;
        public static int presetListRecyclerView = 2131296663;
        public static int presetNameEditText = 2131296664;
        public static int presetNameTextView = 2131296665;
        public static int presetResultTextView = 2131296666;
        public static int presetTypeImageView = 2131296667;
        public static int presetTypeTextView = 2131296668;
        public static int restorePresetsButton = 2131296676;
        public static int rightWaveGainLabel = 2131296680;
        public static int rightWaveGainSeekBar = 2131296681;
        public static int rightWaveGainTextView = 2131296682;
        public static int rightWaveHzTextView = 2131296683;
        public static int rightWaveInfoTextView = 2131296684;
        public static int rightWaveLabel = 2131296685;
        public static int rightWaveMinusButton = 2131296686;
        public static int rightWavePlusButton = 2131296687;
        public static int rightWaveSeekBar = 2131296688;
        public static int rightWaveTextView = 2131296689;
        public static int setLeftWaveEditText = 2131296734;
        public static int setRightWaveEditText = 2131296735;
        public static int settingsFragment2 = 2131296736;
        public static int textView = 2131296800;
        public static int textView2 = 2131296801;
        public static int textView3 = 2131296802;
        public static int textView4 = 2131296803;
        public static int textView6 = 2131296804;
        public static int timerFragment = 2131296815;
        public static int timerInMinutesEditText = 2131296816;
        public static int topTimer = 2131296823;
        public static int tvTimer = 2131296833;
        public static int txtWaveResult = 2131296834;
        public static int txvTimer = 2131296835;
        public static int txvWaveType = 2131296836;
        public static int waveDiffInfoTextView = 2131296851;
        public static int waveTypeInfoTextView = 2131296852;
        public static int waveTypeTextView = 2131296853;

        private id() {}
    }

    public static final class layout {
        public static int activity_launch = 2131492892;
        public static int activity_oscillators = 2131492893;
        public static int activity_presetlist = 2131492894;
        public static int activity_settings = 2131492895;
        public static int dialog_save_preset = 2131492915;
        public static int dialog_set_left = 2131492916;
        public static int dialog_set_right = 2131492917;
        public static int fragment_new_preset = 2131492919;
        public static int fragment_timer = 2131492920;
        public static int item_preset = 2131492922;
        public static int layout_left_wave_controls = 2131492923;
        public static int layout_right_wave_controls = 2131492924;

        private layout() {}
    }

    public static final class menu {
        public static int menu_main = 2131623936;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_background = 2131689473;
        public static int ic_launcher_foreground = 2131689474;
        public static int ic_launcher_round = 2131689475;

        private mipmap() {}
    }

    public static final class navigation {
        public static int bt_nav_graph = 2131755008;

        private navigation() {}
    }

    public static final class string {
        public static int add_new_preset = 2131951643;
        public static int app_name = 2131951645;
        public static int app_version = 2131951646;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951665;
        public static int default_web_client_id = 2131951686;
        public static int edit_wave = 2131951687;
        public static int firebase_database_url = 2131951697;
        public static int gcm_defaultSenderId = 2131951698;
        public static int google_api_key = 2131951699;
        public static int google_app_id = 2131951700;
        public static int google_crash_reporting_api_key = 2131951701;
        public static int google_storage_bucket = 2131951702;
        public static int noti_channel_default = 2131951811;
        public static int project_id = 2131951825;

        private string() {}
    }

    public static final class style {
        public static int AppDarkTheme = 2132017161;
        public static int BtnTop = 2132017435;
        public static int Poppins = 2132017473;
        public static int TitleFont = 2132017915;

        private style() {}
    }
}
