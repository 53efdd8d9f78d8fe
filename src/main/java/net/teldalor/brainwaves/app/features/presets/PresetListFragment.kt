/*
 * Lists the saved presets and lets the user delete one, restore the defaults when none exist,
 * create a new one, or pick one to return to the previous screen. Data flows one way, from the
 * LiveData in PresetListViewModel into the adapter, and user actions flow back through calls on
 * the view model. onViewCreated attaches the adapter and its callbacks first, then registers the
 * observer, then requests the data. Picking a preset sends its id as a fragment result under
 * OscillatorsFragment.REQUEST_PRESET_KEY and pops the back stack.
 */
package net.teldalor.brainwaves.app.features.presets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import net.teldalor.brainwaves.app.features.oscillators.OscillatorsFragment
import net.teldalor.brainwaves.app.models.Preset
import net.teldalor.brainwaves.databinding.ActivityPresetlistBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PresetListFragment : Fragment() {

    private var _binding: ActivityPresetlistBinding? = null
    private val binding get() = _binding!!

    private val presetListViewModel: PresetListViewModel by viewModel()

    /**
     * The adapter lives as long as the fragment, not the view, and is attached again each time the
     * view is created.
     */
    private val adapter by lazy { PresetListAdapter() }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until onCreateView runs again. Observers are tied to
        // viewLifecycleOwner, so they stop first. The kept adapter lets go of the old list.
        binding.presetListRecyclerView.adapter = null
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ActivityPresetlistBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observePresetListChanges()
        initPresetList()
        binding.btnNewPreset.setOnClickListener {
            findNavController().navigate(PresetListFragmentDirections.actionPresetListFragment2ToNewPresetFragment(null, false))
        }
    }

    private fun initPresetList() {
        presetListViewModel.getAll()
    }

    private fun observePresetListChanges() {
        // The observer is tied to viewLifecycleOwner, so it stops before onDestroyView clears the
        // binding. Both branches refill the adapter. The restore listener is only set while the
        // list is empty.
        presetListViewModel.presetList.observe(viewLifecycleOwner) { presetList ->
            if (presetList.isEmpty()) {
                binding.restorePresetsButton.visibility = View.VISIBLE
                binding.restorePresetsButton.setOnClickListener {
                    onRestoreButtonClicked()
                }
                adapter.populatePresetList(presetList)
            } else {
                binding.restorePresetsButton.visibility = View.GONE
                adapter.populatePresetList(presetList)
            }
        }
    }

    private fun onRestoreButtonClicked() {
        presetListViewModel.restoreDefault()
    }

    private fun setupRecyclerView() {
        binding.presetListRecyclerView.adapter = adapter
        setupAdapter()
    }

    private fun setupAdapter() {
        // These must be set before the adapter creates any holder, because each holder captures
        // the callbacks when it is created.
        adapter.onClick = ::goToMainPreset
        adapter.onDelete = ::deletePreset
    }

    private fun deletePreset(preset: Preset) {
        presetListViewModel.deletePreset(preset)
    }

    private fun goToMainPreset(preset: Preset) {
        val bundle = Bundle()
        // The result carries only the preset id, under the "presetId" key.
        bundle.putLong("presetId", preset.id)
        setFragmentResult(OscillatorsFragment.REQUEST_PRESET_KEY, bundle)
        // Popping the back stack returns to the previous screen, which receives the result set
        // just above.
        findNavController().popBackStack()
    }
}
