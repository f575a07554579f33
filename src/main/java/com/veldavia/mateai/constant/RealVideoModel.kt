/*
 * Video model choices, each carrying its model name string.
 */
package com.veldavia.mateai.constant

enum class RealVideoModel(val modelName: String) {
    SeedDance1_0_Pro("seedance-1-0-pro"),
    SeedDance1_0_lite_t2v("seedance-1-0-lite-t2v"),
    SeedDance1_0_lite_i2v("seedance-1-0-lite-i2v")
}
