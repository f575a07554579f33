/*
 * A package-list row: a Play product, its server package and a mutable selection flag.
 */
package adapter

import com.android.billingclient.api.ProductDetails
import com.veldavia.mateai.bean.pay.VipPackageOriginal

data class PackageItem(
    var isSelected: Boolean,
    val productDetails: ProductDetails,
    val vipPackage: VipPackageOriginal,
)
