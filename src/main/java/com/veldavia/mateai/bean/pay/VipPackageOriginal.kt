/*
 * Turns server-sent VIP package settings, which arrive as Gson-mapped VipPackageOriginal records
 * with nested OfferDetail offers, into the VipPackageInternal variants the app displays.
 * generateVipPackageInternals splits the records into subscription and one-time product ids and
 * queries Google Play Billing once per type. It then walks the records in order and emits a
 * PermanentVip, BasePlan, SubsWithFreeTrial or PromotionOffer for each one it can match to product
 * details. Along the way it fills the "{{price}}" placeholder with store-formatted prices,
 * computes per-day, per-week or per-month conversion prices, and turns countdown durations into
 * absolute end timestamps.
 */
package com.veldavia.mateai.bean.pay

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.google.gson.annotations.SerializedName
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.utils.kt.isFreeTrial
import com.veldavia.mateai.utils.kt.isMonthlySubscription
import com.veldavia.mateai.utils.kt.isPromotion
import com.veldavia.mateai.utils.kt.isWeeklySubscription
import com.veldavia.mateai.utils.kt.isYearlySubscription
import com.veldavia.mateai.viewmodel.BillingClientWrapper
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

/**
 * Server package record. isSel uses 1 for selected, payType uses 1 for subscription and 2 for
 * one-time purchase, and the three countdown fields are a duration rather than a clock time.
 * Defaults apply when the JSON omits a key. isSel and the text, countdown and conversion fields
 * are var, so they can be changed after parsing.
 */
data class VipPackageOriginal(
    @SerializedName("is_sel")
    var isSel: Int = 0,
    @SerializedName("type")
    val payType: Int = 1,
    @SerializedName("product_code")
    val productId: String = "",
    @SerializedName("base_plan_id")
    val basePlanId: String = "",
    @SerializedName("offer_list")
    val offerList: List<OfferDetail> = emptyList(),
    @SerializedName("title")
    val mainText: String = "",
    @SerializedName("subtitle")
    val bottomText: String = "",
    @SerializedName("corner_title")
    val cornerText: String = "",
    @SerializedName("vip_sub")
    var subBtnText: String = "",
    @SerializedName("hours")
    var countDownHour: Long = 0L,
    @SerializedName("minutes")
    var countDownMinute: Long = 0L,
    @SerializedName("seconds")
    var countDownSecond: Long = 0L,
    @SerializedName("conversion_type")
    var conversionType: Int = 1,
    @SerializedName("conversion_price")
    var conversionText: String = "",
    @SerializedName("gold_num")
    var goldNum: Int = 0,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in CREATOR.createFromParcel field for field;
     * reordering either side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(isSel)
        dest.writeInt(payType)
        dest.writeString(productId)
        dest.writeString(basePlanId)
        // The list is written as a count followed by each OfferDetail's own parcel data, so the
        // reader knows how many nested records to consume before mainText.
        dest.writeInt(offerList.size)
        offerList.forEach { detail ->
            detail.writeToParcel(dest, flags)
        }
        dest.writeString(mainText)
        dest.writeString(bottomText)
        dest.writeString(cornerText)
        dest.writeString(subBtnText)
        dest.writeLong(countDownHour)
        dest.writeLong(countDownMinute)
        dest.writeLong(countDownSecond)
        dest.writeInt(conversionType)
        dest.writeString(conversionText)
        dest.writeInt(goldNum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipPackageOriginal> = object : Parcelable.Creator<VipPackageOriginal> {
            override fun createFromParcel(source: Parcel): VipPackageOriginal {
                val isSel = source.readInt()
                val payType = source.readInt()
                // Every string was written from a non-null property, so the reader asserts
                // non-null with !!.
                val productId = source.readString()!!
                val basePlanId = source.readString()!!
                val offerListSize = source.readInt()
                val offerList = ArrayList<OfferDetail>(offerListSize)
                // Reads exactly the number of nested records given by the count prefix, delegating
                // each one to OfferDetail's creator so both sides stay aligned.
                repeat(offerListSize) { _ ->
                    offerList.add(OfferDetail.CREATOR.createFromParcel(source))
                }
                val mainText = source.readString()!!
                val bottomText = source.readString()!!
                val cornerText = source.readString()!!
                val subBtnText = source.readString()!!
                val countDownHour = source.readLong()
                val countDownMinute = source.readLong()
                val countDownSecond = source.readLong()
                val conversionType = source.readInt()
                val conversionText = source.readString()!!
                val goldNum = source.readInt()

                return VipPackageOriginal(
                    isSel,
                    payType,
                    productId,
                    basePlanId,
                    offerList,
                    mainText,
                    bottomText,
                    cornerText,
                    subBtnText,
                    countDownHour,
                    countDownMinute,
                    countDownSecond,
                    conversionType,
                    conversionText,
                    goldNum
                )
            }

            // Standard Parcelable array factory whose slots start as null.
            override fun newArray(size: Int): Array<VipPackageOriginal?> = arrayOfNulls(size)
        }
    }
}

/**
 * Only the value 1 counts as selected; 0 or any other number reads as unselected.
 */
fun VipPackageOriginal.isSelected() = isSel == 1

fun VipPackageOriginal.setSelected(selected: Boolean) {
    isSel = if (selected) 1 else 0
}

/**
 * Type 1 is a subscription and type 2 a one-time purchase; any other value matches neither helper.
 */
fun VipPackageOriginal.isSubscription() = payType == 1
fun VipPackageOriginal.isOneTimePurchase() = payType == 2

/**
 * 把服务器返回的【VipPackageOriginal】转换成应用内所需要的【VipPackageInternal】
 *
 * 这一步做的事情包括：
 * 1. 查询商品的价格信息
 * 2. 处理替代价格
 * 3. 查询优惠方案并转换优惠方案
 */
suspend fun generateVipPackageInternals(
    original: List<VipPackageOriginal>,
    billingClientWrapper: BillingClientWrapper
): List<VipPackageInternal> {
    // 区分出内购和订阅的productId
    val oneTimeProductIds: MutableSet<String> = mutableSetOf()
    // Sets collapse duplicate product ids, so several packages that share one product cause a
    // single lookup.
    val subsProductIds: MutableSet<String> = mutableSetOf()
    // Anything that is not a subscription is queried as a one-time product.
    original.forEach {
        if (it.isSubscription()) {
            subsProductIds.add(it.productId)
        } else {
            oneTimeProductIds.add(it.productId)
        }
    }

    // 查询商品详情
    val subsProductDetailsList: MutableList<ProductDetails> = mutableListOf()
    val oneTimeProductDetailsList: MutableList<ProductDetails> = mutableListOf()
    // The query is skipped when there are no ids of this type. A non-OK response leaves the list
    // empty, so every record of that type is later dropped from the result.
    if (subsProductIds.isNotEmpty()) {
        val detailResult = billingClientWrapper.queryProductDetails(
            subsProductIds.toList(),
            BillingClient.ProductType.SUBS
        )
        if (detailResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // 可能返回null
            subsProductDetailsList.addAll(detailResult.productDetailsList.orEmpty())
        }
    }
    if (oneTimeProductIds.isNotEmpty()) {
        val detailResult =
            billingClientWrapper.queryProductDetails(
                oneTimeProductIds.toList(),
                BillingClient.ProductType.INAPP
            )
        // Same handling as the subscription query: only an OK response contributes details.
        if (detailResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // 可能返回null
            oneTimeProductDetailsList.addAll(detailResult.productDetailsList.orEmpty())
        }
    }

    // 逐个转换
    return buildList {
        // Output order follows the server order. A record adds nothing when its product details or
        // its base-plan offer cannot be found.
        original.forEach { item ->
            if (item.isOneTimePurchase()) {
                // 转换内购
                val productDetails = oneTimeProductDetailsList.firstOrNull { it.productId == item.productId }
                productDetails?.let {
                    // Products with no one-time purchase details are skipped.
                    val detail = it.oneTimePurchaseOfferDetails
                    detail?.let {
                        // Replaces every "{{price}}" in the subtitle with the store price string.
                        // For example, "Lifetime {{price}}" becomes "Lifetime $29.99".
                        val bottomText = item.bottomText.replace(PRICE_PLACE_HOLDER, detail.formattedPrice)
                        add(
                            VipPackageInternal.PermanentVip(
                                mainText = item.mainText,
                                bottomText = bottomText,
                                cornerText = item.cornerText,
                                subscribeBtnText = item.subBtnText,
                                stopTimeStamp = getStopTimeStamp(
                                    item.countDownHour,
                                    item.countDownMinute,
                                    item.countDownSecond
                                ),
                                productDetails = productDetails,
                                oneTimePurchaseOfferDetails = detail,
                            ).also { pkg ->
                                pkg.diamonds = item.goldNum
                                // diamonds and isSelected are set after construction because they
                                // are not constructor parameters.
                                pkg.isSelected = item.isSelected()
                            }
                        )
                    }
                }
            } else {
                // 转换订阅
                val productDetails = subsProductDetailsList.firstOrNull { it.productId == item.productId }
                productDetails?.let {
                    // 首阶段价格日志
                    val offerDetailsList = productDetails.subscriptionOfferDetails
                    if (offerDetailsList != null) {
                        // Entries with an empty offerId are base plans, so this filtered list
                        // feeds only the debug log below.
                        val noneEmptyTagOfferList = offerDetailsList.filter { !it.offerId.isNullOrEmpty() }
                        noneEmptyTagOfferList.forEachIndexed { index, offerDetail ->
                            Log.d(TAG, "第${index}项优惠方案，首阶段价格：${offerDetail.pricingPhases.pricingPhaseList.first().formattedPrice}")
                        }
                    }
                    // 套餐基础方案
                    var basePlanMatchOffer = offerDetailsList?.firstOrNull {
                        // The base plan is the entry with no offerId whose basePlanId equals the
                        // server's. Without it, the whole subscription record is dropped, even if
                        // offers exist.
                        it.offerId.isNullOrEmpty() && it.basePlanId == item.basePlanId
                    }
                    if (basePlanMatchOffer != null) {
                        val offersToShow =  mutableListOf<OfferDetail>()
                        // Each configured offer must match on both basePlanId and a non-empty
                        // offerId. The matched store detail is written into the OfferDetail object
                        // itself, so later code reads it from there.
                        item.offerList.forEach { offerItem ->
                            Log.d(TAG, "优惠方案：${offerItem.mainText}")
                            val offerDetailMatchOffer = offerDetailsList?.firstOrNull {
                                it.basePlanId ==  item.basePlanId && it.offerId == offerItem.offerId && !it.offerId.isNullOrEmpty()
                            }
                            if (offerDetailMatchOffer != null) {
                                offerItem.subscriptionOfferDetail = offerDetailMatchOffer
                                // offerCondition 1 shows the offer to everyone and 2 shows it only
                                // to users who are not VIP. Any other value never makes the offer
                                // eligible.
                                when (offerItem.offerCondition) {
                                    // 全量用户
                                    1 -> {
                                        offersToShow.add(offerItem)
                                    }
                                    // 专享方案（非VIP）
                                    2 -> {
                                        if (!UserRepository.instance.isVip()) {
                                            offersToShow.add(offerItem)
                                        }
                                    }
                                }
                            }
                        }
                        // Only the first eligible offer in server order is used; later eligible
                        // offers are ignored.
                        val hitOffer = offersToShow.firstOrNull()
                        if (hitOffer == null) {
                            // The last pricing phase is the recurring price after any introductory
                            // phases, so the subtitle shows the ongoing price.
                            Log.d(TAG, "展示【基础方案】")
                            // 展示基础方案
                            val bottomText = item.bottomText.replace(
                                PRICE_PLACE_HOLDER,
                                basePlanMatchOffer.pricingPhases.pricingPhaseList.last().formattedPrice
                            )
                            // Gives 0 when all three countdown parts are zero; otherwise the
                            // countdown starts from the moment of conversion.
                            val countDownStopTimeStamp = getStopTimeStamp(
                                item.countDownHour,
                                item.countDownMinute,
                                item.countDownSecond,
                            )
                            // Uses the record's conversionType; an unrecognised period or type
                            // gives an empty string.
                            val conversion = basePlanMatchOffer.getConversionPrice(item.conversionType)
                            val priceCurrencyCode = basePlanMatchOffer.pricingPhases.pricingPhaseList.last().priceCurrencyCode
                            // Currency.getInstance throws for codes it does not know, so the raw
                            // code, such as "USD", is used instead. The symbol depends on the
                            // default locale and can be "$" or "US$".
                            val mayReplacedPrepCurrency = try {
                                Currency.getInstance(priceCurrencyCode).symbol
                            } catch (e: Throwable) {
                                priceCurrencyCode
                            }

                            // Example: conversionText "{{price}}/day", a yearly price of
                            // 59,990,000 micros in USD and type 1 give 59990000/365 ≈ 164356
                            // micros, which is 0.16 and yields "$0.16/day".
                            val conversionTxt = item.conversionText.replace(
                                PRICE_PLACE_HOLDER,
                                "${mayReplacedPrepCurrency}${conversion}"
                            )
                            add(
                                VipPackageInternal.BasePlan(
                                    mainText = item.mainText,
                                    bottomText = bottomText,
                                    cornerText = item.cornerText,
                                    subscribeBtnText = item.subBtnText,
                                    stopTimeStamp = countDownStopTimeStamp,
                                    conversionText = conversionTxt,
                                    productDetails = productDetails,
                                    subscriptionOfferDetail = basePlanMatchOffer,
                                ).also { pkg ->
                                    pkg.diamonds = item.goldNum
                                    pkg.isSelected = item.isSelected()
                                }
                            )
                        } else {
                            // Free trial is tested before promotion. If the chosen offer is
                            // neither, nothing is added for this record, and the base plan is not
                            // used as a fallback.
                            val hitOfferDetails = hitOffer.subscriptionOfferDetail
                            // 展示【免费试用】+【基础方案】
                            if (hitOfferDetails != null && hitOfferDetails.isFreeTrial()) {
                                Log.d(TAG, "展示【免费试用】 + 【基础方案】")
                                // The package carries both the base plan's texts and the trial
                                // offer's texts, with the base plan selected at first through
                                // selectFreeTrial = false.
                                val currentPlan = item.getCurPlan()
                                val backupPlan = hitOffer.getCurPlan()
                                add(
                                    VipPackageInternal.SubsWithFreeTrial(
                                        selectFreeTrial = false,
                                        productDetails = productDetails,
                                        basePlan = currentPlan,
                                        freeTrialPlan = backupPlan,
                                        basePlanSubsOfferDetail = basePlanMatchOffer,
                                        freeTrialPlanSubsOfferDetail = hitOffer.subscriptionOfferDetail!!,
                                    ).also { pkg ->
                                        pkg.diamonds = item.goldNum
                                        pkg.isSelected = item.isSelected()
                                    }
                                )
                            } else if (hitOfferDetails != null && hitOfferDetails.isPromotion()) {
                                // 展示【优惠方案】
                                Log.d(TAG, "展示【促销优惠方案】")
                                // The promotion uses the offer's own texts, price and countdown.
                                // Diamonds and selection still come from the parent record.
                                val bottomText = hitOffer.bottomText.replace(
                                    PRICE_PLACE_HOLDER,
                                    hitOffer.subscriptionOfferDetail!!.pricingPhases.pricingPhaseList.last().formattedPrice
                                )
                                val countDownStopTimeStamp = getStopTimeStamp(
                                    hitOffer.countDownHour,
                                    hitOffer.countDownMinute,
                                    hitOffer.countDownSecond,
                                )
                                add(
                                    VipPackageInternal.PromotionOffer(
                                        mainText = hitOffer.mainText,
                                        bottomText = bottomText,
                                        cornerText = hitOffer.cornerText,
                                        subscribeBtnText = hitOffer.subBtnText,
                                        stopTimeStamp = countDownStopTimeStamp,
                                        productDetails = productDetails,
                                        subscriptionOfferDetail = hitOffer.subscriptionOfferDetail!!,
                                    ).also { pkg ->
                                        pkg.diamonds = item.goldNum
                                        pkg.isSelected = item.isSelected()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Converts the recurring, last-phase price into the unit chosen by conversionType. Yearly is
 * tested first, then monthly, then weekly. Other periods give "".
 */
fun ProductDetails.SubscriptionOfferDetails.getConversionPrice(conversionType: Int) : String {
    val orderList = pricingPhases.pricingPhaseList
    val price = orderList.last().priceAmountMicros
    return when {
        isYearlySubscription() -> {
            yearlyPrice(price, conversionType)
        }
        isMonthlySubscription() -> {
            monthlyPrice(price, conversionType)
        }
        isWeeklySubscription() -> {
            weeklyPrice(price, conversionType)
        }
        else -> {
            ""
        }
    }
}

/**
 * The weekly price becomes daily (÷7), weekly (×1) or monthly (×4). Micros are divided by
 * 1,000,000 and formatted with "#.##" and English symbols, so the decimal point is always "." and
 * trailing zeros drop. Example: 4,990,000 micros with type 3 gives 19.96. A null or unknown type
 * gives "".
 */
private fun weeklyPrice(price: Long, integer: Int?) = when(integer) {
    1 -> {
        // 日
        val per = price / 7f
        DecimalFormat(
            "#.##", DecimalFormatSymbols(Locale.ENGLISH)
        ).format(per / 1000000f)
    }
    2 -> {
        // 周
        val per = price / 1f
        DecimalFormat(
            "#.##", DecimalFormatSymbols(Locale.ENGLISH)
        ).format(per / 1000000f)
    }
    3 -> {
        // 月
        val per = price * 4f
        DecimalFormat(
            "#.##", DecimalFormatSymbols(Locale.ENGLISH)
        ).format(per / 1000000f)
    }
    else -> {
        ""
    }
}

/**
 * The monthly price becomes daily (÷30), weekly (÷4) or monthly (÷1). Example: 9,990,000 micros
 * with type 1 gives 333,000 micros, so 0.333, shown as "0.33".
 */
private fun monthlyPrice(price: Long, integer: Int) = when(integer) {
    1 -> {
        // 日
        val per = price / 30f
        DecimalFormat(
            "#.##", DecimalFormatSymbols(Locale.ENGLISH)
        ).format(per / 1000000f)
    }
    2 -> {
        // 周
        val per = price / 4f
        DecimalFormat(
            "#.##", DecimalFormatSymbols(Locale.ENGLISH)
        ).format(per / 1000000f)
    }
    3 -> {
        // 月
        val per = price / 1f
        DecimalFormat(
            "#.##", DecimalFormatSymbols(Locale.ENGLISH)
        ).format(per / 1000000f)
    }
    else -> {
        ""
    }
}

/**
 * The yearly price becomes daily (÷365), weekly (÷52) or monthly (÷12). per is a Float, so
 * dividing by the Int 1000000 is still floating-point. Example: 59,990,000 micros with type 3
 * gives "5".
 */
private fun yearlyPrice(price: Long, conversionType: Int) = when(conversionType) {
    1 -> {
        // 日
        val per = price / 365f
        DecimalFormat(
            "#.##", DecimalFormatSymbols(Locale.ENGLISH)
        ).format(per / 1000000)
    }
    2 -> {
        // 周
        val per = price / 52f
        DecimalFormat(
            "#.##", DecimalFormatSymbols(Locale.ENGLISH)
        ).format(per / 1000000)
    }
    3 -> {
        // 月
        val per = price / 12f
        DecimalFormat(
            "#.##", DecimalFormatSymbols(Locale.ENGLISH)
        ).format(per / 1000000)
    }
    else -> {
        ""
    }
}

/**
 * Copies the offer's display texts and conversion settings into a VipPackageDetail. The end
 * timestamp is computed at call time, so each call restarts the countdown from now.
 */
fun OfferDetail.getCurPlan(): VipPackageDetail {
    val curPlan = VipPackageDetail(
        mainText = mainText,
        bottomText = bottomText,
        cornerText = cornerText,
        subscribeBtnText = subBtnText,
        conversionType = conversionType,
        conversionText = conversionText,
        stopTimeStamp = getStopTimeStamp(
            countDownHour,
            countDownMinute,
            countDownSecond
        )
    )
    return curPlan
}

/**
 * Same snapshot for the server record, used as the base-plan half of a free-trial package.
 */
fun VipPackageOriginal.getCurPlan(): VipPackageDetail {
    val plan = VipPackageDetail(
        mainText = mainText,
        bottomText = bottomText,
        cornerText = cornerText,
        subscribeBtnText = subBtnText,
        conversionType = conversionType,
        conversionText = conversionText,
        stopTimeStamp = getStopTimeStamp(
            countDownHour,
            countDownMinute,
            countDownSecond
        )
    )
    return plan
}

/**
 * 根据倒计时计算结束时间戳，倒计时全为0时返回0
 */
fun getStopTimeStamp(
    hour:Long, // 倒计时：小时
    minute:Long, // 倒计时：分钟
    second:Long, // 倒计时：秒
): Long {
    // A zero duration means no countdown, and 0 is returned as that marker. Negative parts are not
    // rejected and can give a time in the past.
    if (hour == 0L && minute == 0L && second == 0L) {
        return 0
    }
    val currentTimeStamp = System.currentTimeMillis()
    // The arithmetic runs in Long because the parameters are Long. Example: 1 h 30 min 0 s gives
    // now + 5,400,000 ms.
    return currentTimeStamp + hour * 60 * 60 * 1000 + minute * 60 * 1000 + second * 1000
}

/**
 * Period used by callers to tell package kinds apart. A one-time purchase is always UNKNOWN, and a
 * free-trial package reports its base plan's period rather than the trial's.
 */
val VipPackageInternal.subsPeriod: SubsPeriod get() {
    when (this) {
        is VipPackageInternal.PermanentVip -> {
            return SubsPeriod.UNKNOWN
        }
        is VipPackageInternal.BasePlan -> {
            return subscriptionOfferDetail.getSubsPeriod()
        }
        is VipPackageInternal.PromotionOffer -> {
            return subscriptionOfferDetail.getSubsPeriod()
        }
        is VipPackageInternal.SubsWithFreeTrial -> {
            return basePlanSubsOfferDetail.getSubsPeriod()
        }
    }
}

/**
 * Tests weekly, then monthly, then yearly, the reverse of getConversionPrice's order; the first
 * match wins.
 */
fun ProductDetails.SubscriptionOfferDetails.getSubsPeriod(): SubsPeriod = when {
    isWeeklySubscription() -> SubsPeriod.WEEKLY
    isMonthlySubscription() -> SubsPeriod.MONTHLY
    isYearlySubscription() -> SubsPeriod.YEARLY
    else -> SubsPeriod.UNKNOWN
}

/**
 * Log tag for the debug lines above, so they appear under the same tag as the billing wrapper's
 * logs.
 */
const val TAG = "BillingClientWrapper"
/**
 * Token replaced in subtitles and conversion texts; it must match the server text exactly, braces
 * included, or no substitution happens.
 */
const val PRICE_PLACE_HOLDER = "{{price}}"
