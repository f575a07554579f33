/*
 * Parses a PaintWorkDetail size string of the form width:height into integer dimensions.
 */
package com.veldavia.mateai.net.bean.paint

fun PaintWorkDetail.getWidth(): Int = this.size.split(":")[0].toInt()
fun PaintWorkDetail.getHeight(): Int = this.size.split(":")[1].toInt()
