// Stand-in for Google Play Billing's request parameters (see BillingClient.kt): the builders the app calls.
package com.android.billingclient.api

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>, val subscriptionUpdateParams: SubscriptionUpdateParams?) {
    class Builder internal constructor() {
        private var list = emptyList<ProductDetailsParams>()
        private var update: SubscriptionUpdateParams? = null
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun setSubscriptionUpdateParams(update: SubscriptionUpdateParams) = apply { this.update = update }
        /**
         * An empty product list builds here without complaint, unlike Play's builder, which throws
         * when no product details are given.
         */
        fun build() = BillingFlowParams(list, update)
    }

    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder internal constructor() {
            private var details: ProductDetails? = null
            private var offerToken: String? = null
            fun setProductDetails(details: ProductDetails) = apply { this.details = details }
            fun setOfferToken(offerToken: String) = apply { this.offerToken = offerToken }
            fun build() = ProductDetailsParams(checkNotNull(details) { "product details are required" }, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class SubscriptionUpdateParams private constructor(val oldPurchaseToken: String, val replacementMode: Int) {
        object ReplacementMode {
            const val CHARGE_FULL_PRICE = 5
        }

        class Builder internal constructor() {
            private var token = ""
            private var mode = 0
            fun setOldPurchaseToken(token: String) = apply { this.token = token }
            fun setSubscriptionReplacementMode(mode: Int) = apply { this.mode = mode }
            fun build() = SubscriptionUpdateParams(token, mode)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var id = ""
            private var type = ""
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list = emptyList<Product>()
        fun setProductList(list: List<Product>) = apply { this.list = list }
        /**
         * An empty product list is accepted here, while Play's builder rejects it.
         */
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var type = ""
        fun setProductType(type: String) = apply { this.type = type }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
