/*
 * On a status ordinal 0 reward response, saves the first reward's current value as text under
 * "key_zalnonia_reward_total_points", using a new PersistenceManager built from the fragment's
 * context.
 */
package onboarding.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.core.persitance.PersistenceManager;
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment;

import java.util.List;

import app.rewards.Reward;
import app.rewards.RewardListResponse;

import kotlin.TypeCastException;

public final class RewardPointsObserver implements Observer {
    public final WL_OtpFragment fragment;

    public RewardPointsObserver(WL_OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        DataWrapper dataWrapper = (DataWrapper) o;
        if (dataWrapper.getStatus().ordinal() == 0) {
            try {
                RewardListResponse rewardListResponse = (RewardListResponse) dataWrapper.getData();
                List<Reward> data;
                Reward reward;
                Long coins;
                // An empty reward list makes get(0) throw IndexOutOfBoundsException, which is
                // caught below, so nothing is stored.
                if (rewardListResponse != null && (data = rewardListResponse.getData()) != null && (reward = data.get(0)) != null) {
                    coins = reward.getCurrentValue();
                } else {
                    coins = null;
                }
                // String.valueOf turns a null coins value into "null"; 250 coins is stored as
                // "250".
                new PersistenceManager(fragment.getContext()).putString2("key_zalnonia_reward_total_points", String.valueOf(coins));
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (TypeCastException e2) {
                e2.printStackTrace();
            }
        }
    }
}
