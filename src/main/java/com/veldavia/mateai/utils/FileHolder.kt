package com.veldavia.mateai.utils

import java.io.File

// 文件持有者类，封装文件引用
class FileHolder(var file: File? = null)
