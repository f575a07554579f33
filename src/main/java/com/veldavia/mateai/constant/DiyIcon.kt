/*
 * Maps numeric icon identifiers 1 to 59 to drawable mipmap resource IDs, so an icon can be stored
 * as a small number and resolved to a resource, or back again. The companion builds the lookup
 * table once by reflection, and every lookup that misses falls back to the first icon.
 */
package com.veldavia.mateai.constant

import com.veldavia.mateai.R

enum class DiyIcon(val iconValue: Int) {
    ICON1(1),
    ICON2(2),
    ICON3(3),
    ICON4(4),
    ICON5(5),
    ICON6(6),
    ICON7(7),
    ICON8(8),
    ICON9(9),
    ICON10(10),
    ICON11(11),
    ICON12(12),
    ICON13(13),
    ICON14(14),
    ICON15(15),
    ICON16(16),
    ICON17(17),
    ICON18(18),
    ICON19(19),
    ICON20(20),
    ICON21(21),
    ICON22(22),
    ICON23(23),
    ICON24(24),
    ICON25(25),
    ICON26(26),
    ICON27(27),
    ICON28(28),
    ICON29(29),
    ICON30(30),
    ICON31(31),
    ICON32(32),
    ICON33(33),
    ICON34(34),
    ICON35(35),
    ICON36(36),
    ICON37(37),
    ICON38(38),
    ICON39(39),
    ICON40(40),
    ICON41(41),
    ICON42(42),
    ICON43(43),
    ICON44(44),
    ICON45(45),
    ICON46(46),
    ICON47(47),
    ICON48(48),
    ICON49(49),
    ICON50(50),
    ICON51(51),
    ICON52(52),
    ICON53(53),
    ICON54(54),
    ICON55(55),
    ICON56(56),
    ICON57(57),
    ICON58(58),
    ICON59(59)
    ;

    /**
     * A value with no table entry resolves to R.mipmap.icon_1.
     */
    val iconRes: Int
        get() = iconResMap[iconValue] ?: R.mipmap.icon_1

    /**
     * Reading icon_1 to icon_59 from R.mipmap by reflection requires each of those fields to
     * exist, or building the table throws when the companion is first used.
     */
    companion object IconLookup{
        // 初始化预构建表
        private val iconResMap: Map<Int, Int> = (1..59).associateWith { index ->
            R.mipmap::class.java.getField("icon_$index").getInt(null)
        }

        /**
         * Linear search over all entries; an unknown resource ID returns ICON1 rather than null.
         */
        fun findByIconRes(iconRes: Int): DiyIcon {
            return entries.find { it.iconRes== iconRes} ?: ICON1
        }

        /**
         * For example, findByIconValue(0) finds no match and returns ICON1.
         */
        fun findByIconValue(iconValue: Int): DiyIcon {
            return entries.find { it.iconValue== iconValue} ?: ICON1
        }

        /**
         * The list keeps declaration order, so index 0 holds ICON1's resource.
         */
        fun getIconResList() = entries.map { it.iconRes }
    }
}
