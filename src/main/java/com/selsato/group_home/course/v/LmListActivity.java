/*
 * Hosts TrainListFragment and ErrorNoteFragment in one container and switches between them with
 * two tabs. Switching uses show and hide rather than replace, so each fragment keeps its view and
 * loaded list. On setup it reuses fragments already in the FragmentManager under their tags and
 * adds only the missing ones. It then shows the training list first. A tab click marks that tab
 * and its text selected and commits a new show/hide transaction unless the target is already
 * visible.
 */
package com.selsato.group_home.course.v;

import androidx.fragment.app.FragmentTransaction;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.group_home.course.vm.LmViewModel;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityLmListBinding;

public class LmListActivity extends BaseMvvmActivity<ActivityLmListBinding, LmViewModel> {

    private TrainListFragment trainListFragment;
    private ErrorNoteFragment errorNoteFragment;
    private FragmentTransaction transaction;
    /**
     * Tags are used both when adding fragments and when finding them again, so each fragment is
     * found under the same tag it was added with.
     */
    private static final String TAG_TRAIN_LIST = "train_list";
    private static final String TAG_ERROR_NOTE = "error_note";

    @Override
    public int getContentView() {
        return R.layout.activity_lm_list;
    }

    @Override
    public void initViewData() {
        super.initViewData();

        setTitle(getString(R.string.text_lmName));

        // After the activity is recreated the FragmentManager restores the fragments, and finding
        // them by tag keeps a second copy from being added to the container.
        trainListFragment = (TrainListFragment) getSupportFragmentManager().findFragmentByTag(TAG_TRAIN_LIST);
        errorNoteFragment = (ErrorNoteFragment) getSupportFragmentManager().findFragmentByTag(TAG_ERROR_NOTE);
        transaction = getSupportFragmentManager().beginTransaction();
        if (trainListFragment == null) {
            trainListFragment = new TrainListFragment();
            transaction.add(R.id.fl_view_container, trainListFragment, TAG_TRAIN_LIST);
        }
        if (errorNoteFragment == null) {
            errorNoteFragment = new ErrorNoteFragment();
            transaction.add(R.id.fl_view_container, errorNoteFragment, TAG_ERROR_NOTE);
        }
        // This runs whether the fragments were just added or restored, so setup starts with the
        // training list shown and the error notes hidden.
        transaction.show(trainListFragment)
                .hide(errorNoteFragment);
        // Allows the commit even after state has been saved, instead of throwing
        // IllegalStateException; such a commit can be lost if the state is later restored.
        transaction.commitAllowingStateLoss();

        dataBinding.clTrainList.setOnClickListener(view -> {
            dataBinding.clErrorNote.setSelected(false);
            dataBinding.tvErrorNote.setSelected(false);
            dataBinding.clTrainList.setSelected(true);
            dataBinding.tvTrainList.setSelected(true);

            // 下方切换
            if (trainListFragment.isVisible()) {
                return;
            }
            // A committed transaction cannot be reused, so every switch begins a new one.
            transaction = getSupportFragmentManager().beginTransaction()
                    .show(trainListFragment)
                    .hide(errorNoteFragment);
            transaction.commitAllowingStateLoss();
        });

        dataBinding.clErrorNote.setOnClickListener(view -> {
            dataBinding.clErrorNote.setSelected(true);
            dataBinding.tvErrorNote.setSelected(true);
            dataBinding.clTrainList.setSelected(false);
            dataBinding.tvTrainList.setSelected(false);

            // 下方切换
            if (errorNoteFragment.isVisible()) {
                return;
            }
            transaction = getSupportFragmentManager().beginTransaction()
                    .show(errorNoteFragment)
                    .hide(trainListFragment);
            transaction.commitAllowingStateLoss();
        });

        // The initial highlight matches the fragment shown by the setup transaction.
        dataBinding.clTrainList.setSelected(true);
        dataBinding.tvTrainList.setSelected(true);
    }

}
