/*
 * Holds one disk-backed video cache and builds media source factories that read through it.
 */
package com.veldavia.mateai.respository

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.veldavia.mateai.MateAiApp

@OptIn(UnstableApi::class)
object VideoCacheManager {
    /**
     * Only one SimpleCache may use a directory at a time, so this single instance is shared by
     * every factory.
     */
    val cache: Cache
    init {
        val context = MateAiApp.instance.applicationContext
        // Falls back to the internal cache dir when getExternalFilesDir returns null because
        // external storage is unavailable.
        val externalCacheDir = context.getExternalFilesDir("video_cache") ?: context.cacheDir
        // 100 × 1024 × 1024 = 104,857,600 bytes; least recently used entries are evicted past this
        // size.
        val evictor = LeastRecentlyUsedCacheEvictor( 100L * 1024L * 1024L) //100MB
        val databaseProvider = StandaloneDatabaseProvider(context)
        cache = SimpleCache(
            externalCacheDir,
            evictor,
            databaseProvider
        )
    }
    /**
     * Returns a new factory on each call, but every factory reads and writes the same cache.
     */
    fun createDataSourceFactory(): MediaSource.Factory {
        val upstreamFactory = androidx.media3.datasource.DefaultHttpDataSource.Factory()
        val cacheDataSourceFactory = CacheDataSource.Factory().apply {
            setCache(this@VideoCacheManager.cache)
            setUpstreamDataSourceFactory(upstreamFactory)
            // On a cache read or write error, reads bypass the cache and go straight to HTTP.
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
        return ProgressiveMediaSource.Factory(cacheDataSourceFactory)
    }

}
