/*
 * Groups optional lists of card content of several kinds (plans, benefits, assets, ads, reviews,
 * videos and apps) into one mutable holder.
 */
package app.api.model2

import benefits.Benefits
import com.zalnonia.monetisation.data.model.response.ZalnoniaPlan

/**
 * Every list defaults to null rather than empty, so callers must tell a missing card kind apart
 * from an empty one; the award, certificate and featured lists all use MonetisationAsset.
 */
data class InfoCards (
        var planCard : ArrayList<ZalnoniaPlan>? = null,
        var offeringCards : ArrayList<Benefits>? = null,
        var awardCard : ArrayList<MonetisationAsset>? = null,
        var awardCertCard : ArrayList<MonetisationAsset>? = null,
        var featuredCard : ArrayList<MonetisationAsset>? = null,
        var advertisementCard : ArrayList<AdvertisementCard>? = null,
        var reviewCard : ArrayList<ReviewCard>? = null,
        var adVideoCard : ArrayList<AdVideoCard>? = null,
        var appsCard : ArrayList<AppsCard>? = null
        )
