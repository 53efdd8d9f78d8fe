package net.teldalor.brainwaves.app.service

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import kotlin.concurrent.thread
import kotlin.math.PI
import kotlin.math.sin

/**
 * The binaural tone generator: one sine a channel, at the frequency (Hz) and amplitude (0 to 1)
 * last set, streamed as 16-bit stereo PCM to an AudioTrack by a writer thread, and silence while
 * the tone is off. Values set before [create] are kept and used once it runs.
 */
object PlaybackEngine {

    private const val DEFAULT_SAMPLE_RATE = 44100
    private const val FRAMES_PER_BUFFER = 1024
    private const val BYTES_PER_FRAME = 4

    @Volatile
    var isOn = false

    @Volatile
    private var leftFrequency = 0.0
    @Volatile
    private var rightFrequency = 0.0
    @Volatile
    private var leftAmplitude = 0f
    @Volatile
    private var rightAmplitude = 0f

    @Volatile
    private var running = false
    private var writer: Thread? = null
    private var track: AudioTrack? = null

    /**
     * Opens the track at the device's output sample rate and starts the writer thread. A second
     * call before [delete] does nothing.
     */
    fun create(context: Context) {
        if (writer != null) return
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val sampleRate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
            ?.toIntOrNull() ?: DEFAULT_SAMPLE_RATE
        val minBufferSize = AudioTrack.getMinBufferSize(
            sampleRate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT
        )
        @Suppress("DEPRECATION")
        val audioTrack = AudioTrack(
            AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_STEREO,
            AudioFormat.ENCODING_PCM_16BIT, maxOf(minBufferSize, FRAMES_PER_BUFFER * BYTES_PER_FRAME),
            AudioTrack.MODE_STREAM
        )
        audioTrack.play()
        track = audioTrack
        running = true
        writer = thread(name = "PlaybackEngine") { writeLoop(audioTrack, sampleRate) }
    }

    /**
     * Stops the writer thread and releases the track.
     */
    fun delete() {
        running = false
        writer?.join()
        writer = null
        track?.run {
            stop()
            release()
        }
        track = null
    }

    fun setToneOn(on: Boolean) {
        isOn = on
    }

    fun setLeftChannelFrequency(frequency: Double) {
        leftFrequency = frequency
    }

    fun setRightChannelFrequency(frequency: Double) {
        rightFrequency = frequency
    }

    fun setLeftChannelAmplitude(amplitude: Float) {
        leftAmplitude = amplitude
    }

    fun setRightChannelAmplitude(amplitude: Float) {
        rightAmplitude = amplitude
    }

    /**
     * Each channel's phase carries on from one buffer to the next, so a change of frequency makes
     * no click. Samples are written as bytes, little-endian, left then right.
     */
    private fun writeLoop(audioTrack: AudioTrack, sampleRate: Int) {
        val buffer = ByteArray(FRAMES_PER_BUFFER * BYTES_PER_FRAME)
        var leftPhase = 0.0
        var rightPhase = 0.0
        while (running) {
            val on = isOn
            val left = if (on) leftAmplitude else 0f
            val right = if (on) rightAmplitude else 0f
            val leftStep = 2 * PI * leftFrequency / sampleRate
            val rightStep = 2 * PI * rightFrequency / sampleRate
            for (frame in 0 until FRAMES_PER_BUFFER) {
                putSample(buffer, frame * BYTES_PER_FRAME, left * sin(leftPhase))
                putSample(buffer, frame * BYTES_PER_FRAME + 2, right * sin(rightPhase))
                leftPhase = (leftPhase + leftStep) % (2 * PI)
                rightPhase = (rightPhase + rightStep) % (2 * PI)
            }
            audioTrack.write(buffer, 0, buffer.size)
        }
    }

    private fun putSample(buffer: ByteArray, offset: Int, value: Double) {
        val sample = (value * Short.MAX_VALUE).toInt()
        buffer[offset] = sample.toByte()
        buffer[offset + 1] = (sample shr 8).toByte()
    }
}
