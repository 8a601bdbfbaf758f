/*
 * On a successful reward fetch for the restore screen, saves the first reward's current value as
 * the total-points string in PersistenceManager. Other statuses are ignored, and nothing is
 * broadcast.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.core.persitance.PersistenceManager;
import com.zalnonia.jioembibe.onboarding.view.fragments.RestoreFragment;

import java.util.List;

import kotlin.TypeCastException;

import app.rewards.Reward;
import app.rewards.RewardListResponse;

public final class RestoreRewardObserver implements Observer {
    public final RestoreFragment restoreFragment;

    public RestoreRewardObserver(RestoreFragment restoreFragment) {
        this.restoreFragment = restoreFragment;
    }

    // Only the success status (ordinal 0) is handled
    @Override
    public void onChanged(Object value) {
        DataWrapper dataWrapper = (DataWrapper) value;
        if (dataWrapper.status.ordinal() == 0) {
            try {
                RewardListResponse rewardListResponse = (RewardListResponse) dataWrapper.data;
                List<Reward> data;
                Reward reward;
                Long currentValue;
                // data.get(0) on an empty list throws IndexOutOfBoundsException, which is caught
                // below, so nothing is written. A null response or null list writes the string
                // "null" instead.
                if (rewardListResponse != null && (data = rewardListResponse.getData()) != null
                        && (reward = data.get(0)) != null) {
                    currentValue = reward.getCurrentValue();
                } else {
                    currentValue = null;
                }
                Fragment fragment = this.restoreFragment;
                // A value of 1500 is saved as "1500". A new PersistenceManager is built from the
                // fragment's context on each call.
                new PersistenceManager(fragment.getContext()).putString("key_zalnonia_reward_total_points", String.valueOf(currentValue));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (TypeCastException e2) {
                e2.printStackTrace();
            }
        }
    }
}
