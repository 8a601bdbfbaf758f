/*
 * Saves the user's reward total from a reward-list response. On status ordinal 0 it takes the
 * currentValue of the first reward and stores its text through PersistenceManager under
 * "key_zalnonia_reward_total_points". Other statuses are ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.core.persitance.PersistenceManager;
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment;

import java.util.List;

import kotlin.TypeCastException;

import app.rewards.Reward;
import app.rewards.RewardListResponse;

public final class RewardPointsObserver implements Observer {
    public final OtpFragment fragment;

    public RewardPointsObserver(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        DataWrapper it = (DataWrapper) value;
        if (it.status.ordinal() == 0) {
            try {
                RewardListResponse rewardListResponse = (RewardListResponse) it.data;
                Long totalPoints = null;
                Reward reward;
                Long currentValue;
                List<Reward> data = rewardListResponse != null ? rewardListResponse.getData() : null;
                // A null response, empty list, null first reward or null currentValue leaves
                // totalPoints null. String.valueOf then stores the text "null"; e.g. currentValue
                // 250 stores "250".
                if (!(data == null || data.isEmpty() || (reward = data.get(0)) == null || (currentValue = reward.getCurrentValue()) == null)) {
                    totalPoints = currentValue;
                }
                // A new PersistenceManager is built on each emission from the fragment's context,
                // which is null when the fragment is detached.
                new PersistenceManager(this.fragment.getContext()).putString2("key_zalnonia_reward_total_points", String.valueOf(totalPoints));
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (TypeCastException e2) {
                e2.printStackTrace();
            }
        }
    }
}
