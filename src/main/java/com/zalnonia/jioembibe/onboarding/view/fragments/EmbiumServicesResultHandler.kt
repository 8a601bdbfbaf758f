/*
 * Function object that handles a reward-list result for AccountDeletionFragment. SUCCESS and ERROR
 * both end with the same local broadcast, so listeners hear of both outcomes. On SUCCESS with an
 * empty list, get(0) throws an index error, which clears the stored total to an empty string and
 * skips the broadcast. LOADING does nothing.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager

import app.rewards.RewardListResponse

/**
 * Stores the current value of the first reward entry under key_zalnonia_reward_total_points. It then
 * broadcasts "broadcast_embium_coins" with is_embium_updated set to true, so local receivers can
 * refresh.
 */
internal class EmbiumServicesResultHandler(private val fragment: AccountDeletionFragment) : (DataWrapper<*>) -> Unit {

    override fun invoke(dataWrapper : DataWrapper<*>) : Unit {

            when (dataWrapper.status) {

                DataWrapper.Status.SUCCESS -> {

                    try {

                        // If the data or its list is null, earnedCoins is null, and toString
                        // stores the text "null" rather than an empty string.
                        val earnedCoins = (dataWrapper.data as RewardListResponse?)?.getData()?.get(0)?.getCurrentValue()

                        PersistenceManager(fragment.context).putString2("key_zalnonia_reward_total_points", earnedCoins.toString())

                         val coinsIntent = Intent("broadcast_embium_coins")
                         val bundle = Bundle().apply {
                         this.putBoolean("is_embium_updated", true)
                          }

                        coinsIntent.putExtras(bundle)

                        // The broadcast is sent only while the fragment is attached to an
                        // activity; otherwise it is skipped without notice.
                        fragment.activity?.let {
                        LocalBroadcastManager.getInstance(it).sendBroadcast(coinsIntent)
                         }

                    } catch (iobe : IndexOutOfBoundsException) {
                        PersistenceManager(fragment.context).putString2("key_zalnonia_reward_total_points", "")
                        iobe.printStackTrace()
                    } catch (cce : TypeCastException) {
                        PersistenceManager(fragment.context).putString2("key_zalnonia_reward_total_points", "")
                        cce.printStackTrace()
                    }


                }

                DataWrapper.Status.LOADING -> {

                }

                DataWrapper.Status.ERROR -> {

                    // An error clears the stored total to an empty string before the same
                    // broadcast as on success is sent.
                    PersistenceManager(fragment.context).putString2("key_zalnonia_reward_total_points", "")

                    val coinsIntent = Intent("broadcast_embium_coins")
                    val bundle = Bundle().apply {
                    this.putBoolean("is_embium_updated", true)
                    }

                    coinsIntent.putExtras(bundle)

                    fragment.activity?.let {
                        LocalBroadcastManager.getInstance(it).sendBroadcast(coinsIntent)
                    }
                }
        }
    }

}
