/*
 * Keeps the stored reward-points total for ManageProfileFragment up to date and announces each
 * update. On status ordinal 0, it reads the current value of the first reward in the response,
 * writes it with putString2 under the reward total points key, and sends a local coins broadcast
 * carrying an updated flag set to true. On ordinal 1, it writes an empty string to that key with
 * putString and sends the same broadcast. Broadcasts go through LocalBroadcastManager, so only
 * receivers in this process get them, and they are skipped when the fragment has no activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.core.persitance.PersistenceManager;
import com.zalnonia.jioembibe.onboarding.view.fragments.ManageProfileFragment;

import java.util.List;

import app.rewards.Reward;
import app.rewards.RewardListResponse;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.TypeCastException;

public final class ManageProfileRewardObserver implements Observer {

    public final ManageProfileFragment fragment;

    public ManageProfileRewardObserver(ManageProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        DataWrapper wrapper = (DataWrapper) value;
        int ordinal = wrapper.status.ordinal();
        if (ordinal == 0) {
            try {
                RewardListResponse rewardListResponse = (RewardListResponse) wrapper.data;
                List<Reward> data = rewardListResponse != null ? rewardListResponse.getData() : null;
                // Only the first reward is read; an empty list throws IndexOutOfBoundsException,
                // which is caught below and stores an empty value, still broadcast.
                Reward reward = data != null ? data.get(0) : null;
                Long currentValue = reward != null ? reward.getCurrentValue() : null;
                // A new PersistenceManager is built from the fragment's context on every update.
                PersistenceManager persistenceManager = new PersistenceManager(fragment.getContext());
                // String.valueOf on a null Long yields the text "null", so a missing response,
                // list or reward stores "null" rather than an empty string. A current value of 250
                // stores "250".
                String valueOf = String.valueOf(currentValue);
                persistenceManager.putString2("key_zalnonia_reward_total_points", valueOf);
                Intent intent = new Intent("broadcast_embium_coins");
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_embium_updated", true);
                intent.putExtras(bundle);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                }
            } catch (IndexOutOfBoundsException e) {
                new PersistenceManager(fragment.getContext()).putString("key_zalnonia_reward_total_points", "");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("broadcast_embium_coins").putExtra("is_embium_updated", true));
                }
                e.printStackTrace();
            } catch (TypeCastException e) {
                new PersistenceManager(fragment.getContext()).putString("key_zalnonia_reward_total_points", "");
                e.printStackTrace();
            }
        } else if (ordinal == 1) {
            // Any status other than ordinals 0 and 1 does nothing at all.
            new PersistenceManager(fragment.getContext()).putString("key_zalnonia_reward_total_points", "");
            Intent intent2 = new Intent("broadcast_embium_coins");
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean("is_embium_updated", true);
            intent2.putExtras(bundle2);
            FragmentActivity activity2 = fragment.getActivity();
            if (activity2 != null) {
                LocalBroadcastManager.getInstance(activity2).sendBroadcast(intent2);
            }
        }
    }
}
