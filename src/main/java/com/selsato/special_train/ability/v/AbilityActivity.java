/*
 * Screen with two tabs, hit rate and training volume, whose fragments share one container and are
 * switched by show and hide rather than replace, so each keeps its state. Setup reuses any
 * fragment the FragmentManager already holds under the tags "hit_rate" or "train_volume", adds
 * only the missing ones, and shows hit rate first. Each tab click sets the selected state of both
 * tab rows before switching, so the highlight follows the visible fragment.
 */
package com.selsato.special_train.ability.v;

import androidx.fragment.app.FragmentTransaction;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityAbilityBinding;
import com.selsato.special_train.ability.vm.AbilityViewModel;

public class AbilityActivity extends BaseMvvmActivity<ActivityAbilityBinding, AbilityViewModel> {

    private HitRateFragment hitRateFragment;
    private TrainVolumeFragment trainVolumeFragment;
    private FragmentTransaction transaction;

    @Override
    public void initViewData() {
        setTitle(getString(R.string.ability_title));

        // Looking up by tag first stops a recreated activity from adding a second copy on top of
        // the fragments the system restored.
        hitRateFragment = (HitRateFragment) getSupportFragmentManager().findFragmentByTag("hit_rate");
        trainVolumeFragment = (TrainVolumeFragment) getSupportFragmentManager().findFragmentByTag("train_volume");

        transaction = getSupportFragmentManager().beginTransaction();
        if (hitRateFragment == null) {
            hitRateFragment = new HitRateFragment();
            transaction.add(R.id.frame_layout, hitRateFragment, "hit_rate");
        }
        if (trainVolumeFragment == null) {
            trainVolumeFragment = new TrainVolumeFragment();
            transaction.add(R.id.frame_layout, trainVolumeFragment, "train_volume");
        }
        transaction.show(hitRateFragment);
        transaction.hide(trainVolumeFragment);
        // commitAllowingStateLoss lets the commit run even after state has been saved, at the cost
        // of losing this change if the activity is later restored.
        transaction.commitAllowingStateLoss();

        dataBinding.linearHitRate.setOnClickListener(view -> {
            dataBinding.linearTrainVolume.setSelected(false);
            dataBinding.tvTrainVolume.setSelected(false);
            dataBinding.linearHitRate.setSelected(true);
            dataBinding.tvHitRate.setSelected(true);
            // The highlight is updated even when this fragment is already visible; only the
            // transaction is skipped.
            if (hitRateFragment.isVisible())
                return;
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.show(hitRateFragment);
            transaction.hide(trainVolumeFragment);
            transaction.commitAllowingStateLoss();
        });

        dataBinding.linearTrainVolume.setOnClickListener(view -> {
            dataBinding.linearTrainVolume.setSelected(true);
            dataBinding.tvTrainVolume.setSelected(true);
            dataBinding.linearHitRate.setSelected(false);
            dataBinding.tvHitRate.setSelected(false);
            if (trainVolumeFragment.isVisible())
                return;
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.show(trainVolumeFragment);
            transaction.hide(hitRateFragment);
            transaction.commitAllowingStateLoss();
        });

        //默认选中胜率
        dataBinding.linearHitRate.setSelected(true);
        dataBinding.tvHitRate.setSelected(true);

    }

    @Override
    public int getContentView() {
        return R.layout.activity_ability;
    }
}
