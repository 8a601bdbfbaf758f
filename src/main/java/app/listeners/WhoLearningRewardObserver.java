/*
 * Stores the learner's reward total for the who-is-learning screen. It announces the change with a
 * local "broadcast_embium_coins" broadcast that carries is_embium_updated set to true. Success
 * saves the first reward's current value, and an error saves an empty string. Loading updates are
 * ignored. A broadcast is sent only when the fragment still has an activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.core.persitance.PersistenceManager;
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment;

import java.util.List;

import kotlin.TypeCastException;

import app.rewards.Reward;
import app.rewards.RewardListResponse;

public final class WhoLearningRewardObserver implements Observer {
    public final WhoLearningFragment whoLearningFragment;

    public WhoLearningRewardObserver(WhoLearningFragment whoLearningFragment) {
        this.whoLearningFragment = whoLearningFragment;
    }

    // Status ordinals: 0 = success, 1 = error
    @Override
    public void onChanged(Object value) {
        DataWrapper dataWrapper = (DataWrapper) value;
        int ordinal = dataWrapper.status.ordinal();
        if (ordinal != 0) {
            // An error replaces the stored total with an empty string before the broadcast goes
            // out.
            if (ordinal == 1) {
                new PersistenceManager(this.whoLearningFragment.getContext()).putString("key_zalnonia_reward_total_points", "");
                Intent intent = new Intent("broadcast_embium_coins");
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_embium_updated", true);
                intent.putExtras(bundle);
                FragmentActivity activity = this.whoLearningFragment.getActivity();
                if (activity != null) {
                    // LocalBroadcastManager delivers only within this process. With no activity
                    // the total is still saved, but no broadcast is sent.
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                }
            }
        } else {
            try {
                RewardListResponse rewardListResponse = (RewardListResponse) dataWrapper.data;
                List<Reward> data;
                Reward reward;
                Long currentValue;
                if (rewardListResponse != null && (data = rewardListResponse.getData()) != null
                        && (reward = data.get(0)) != null) {
                    currentValue = reward.getCurrentValue();
                } else {
                    currentValue = null;
                }
                Fragment fragment = this.whoLearningFragment;
                // The total is written before the broadcast, so receivers reading this key see the
                // new value; 1500 is stored as "1500".
                new PersistenceManager(fragment.getContext()).putString("key_zalnonia_reward_total_points", String.valueOf(currentValue));
                Intent intent = new Intent("broadcast_embium_coins");
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_embium_updated", true);
                intent.putExtras(bundle);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                }
            } catch (IndexOutOfBoundsException e) {
                // An empty reward list lands here. The total is cleared and the broadcast still
                // goes out so listeners refresh.
                new PersistenceManager(this.whoLearningFragment.getContext()).putString("key_zalnonia_reward_total_points", "");
                Intent intent = new Intent("broadcast_embium_coins");
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_embium_updated", true);
                intent.putExtras(bundle);
                FragmentActivity activity = this.whoLearningFragment.getActivity();
                if (activity != null) {
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                }
                e.printStackTrace();
            } catch (TypeCastException e2) {
                // A TypeCastException clears the total but, unlike every other outcome here, sends
                // no broadcast.
                new PersistenceManager(this.whoLearningFragment.getContext()).putString("key_zalnonia_reward_total_points", "");
                e2.printStackTrace();
            }
        }
    }
}
