package app.chat.ui

import java.util.Locale

object FormatUtils {
    /**
     * 一个本地化的字符串格式化函数。
     *
     * @param args 要格式化的参数。
     * @param count 使用的参数个数。
     * @param locale 使用的本地化环境。
     * @param format 格式化字符串。
     * @param message 结果为空时的异常信息。
     * @return 格式化后的字符串。
     */
    @JvmStatic
    fun formatLocalized(
        args: Array<Any?>,
        count: Int,
        locale: Locale,
        format: String,
        message: String
    ): String {
        // copyOf(count) cuts args to count entries, or pads with nulls when count exceeds
        // args.size.
        val formatted: String? = String.format(locale, format, *args.copyOf(count))
        return formatted ?: throw NullPointerException(message)
    }
}
