/*
 * Builds a media3 player for one URI and prepares it, choosing an HLS, UDP or HTTP progressive
 * source from an integer stream type. build sets up HTTP with cross-protocol redirects and the
 * caller's headers, renderers that prefer extensions, a custom buffering policy and a track
 * selector forced to the highest supported bitrate. It then asks MediaSourceBuilder.build for the
 * source and calls prepare. The caller owns the returned player and is responsible for releasing
 * it.
 */
package com.obvobex.tv.common

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.UdpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

object IPlayer {

    /**
     * From Java this also yields an overload without the headers map, which then defaults to an
     * empty HashMap, so no extra request headers are sent.
     */
    @JvmOverloads
    fun build(
            contextValue: Context,
            contentUrlValue: Uri,
            streamTypeValue: Int,
            requestPropertiesValue: HashMap<String, String> = HashMap()
    ): SimpleExoPlayer {
        // Only the player's DefaultMediaSourceFactory uses this. The source set below comes from
        // MediaSourceBuilder, which builds its own HTTP factory with the same settings.
        val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(requestPropertiesValue)

        val renderersFactory = DefaultRenderersFactory(contextValue)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

        val loadControl = DefaultLoadControl.Builder().apply{
            // Arguments are a minimum buffer of 1000 ms, a maximum of 50000 ms, and 1000 ms needed
            // both to start playback and to resume after a rebuffer, so playback begins after
            // about one second of media.
            setBufferDurationsMs(1000,50000,1000,1000)
            // Keeps 50 s of media behind the playback position, counted from a keyframe, so short
            // backward seeks can reuse loaded data.
            setBackBuffer(50000,true)
        }.build()

        val trackSelector = DefaultTrackSelector(contextValue, AdaptiveTrackSelection.Factory())
        // Forcing the highest supported bitrate makes the adaptive selector pick the top rendition
        // the device can play, instead of following measured bandwidth.
        val trackSelectionParameters = DefaultTrackSelector.ParametersBuilder(contextValue)
                .setForceHighestSupportedBitrate(true)
                .build()
        trackSelector.parameters = trackSelectionParameters

        val player = SimpleExoPlayer.Builder(contextValue, renderersFactory)
                .setLoadControl(loadControl)
                .setBandwidthMeter(DefaultBandwidthMeter.Builder(contextValue).build())
                .setTrackSelector(trackSelector)
                .setMediaSourceFactory(DefaultMediaSourceFactory(defaultHttpDataSourceFactory))
                .build()


        player.setMediaSource(
                MediaSourceBuilder.build(
                        contextValue,
                        contentUrlValue,
                        streamTypeValue,
                        requestPropertiesValue
                )
        )

        // prepare starts loading; playback begins only once the caller sets playWhenReady or calls
        // play.
        player.prepare()


        return player
    }

    class MediaSourceBuilder {
        companion object {
            fun build(
                    contextValue: Context,
                    contentUrlValue: Uri,
                    streamTypeValue: Int,
                    requestPropertiesValue: HashMap<String, String>
            ): MediaSource {
                val dataSourceFactory = DefaultHttpDataSource.Factory()
                    .setAllowCrossProtocolRedirects(true)
                    .setDefaultRequestProperties(requestPropertiesValue)
                // Max packet size 3000 bytes, socket timeout 100000 ms
                val udpDataSourceFactory = DataSource.Factory {
                    UdpDataSource(3000, 100000)
                }
                // Stream type 2 gives HLS, 3 gives progressive extraction over UDP, and any other
                // value, such as 0, 1 or -1, gives progressive over HTTP.
                return when (streamTypeValue) {

                    2 -> {
                        HlsMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(contentUrlValue))
                    }

                    3 -> {
                        ProgressiveMediaSource.Factory(udpDataSourceFactory)
                                .createMediaSource(MediaItem.fromUri(contentUrlValue))
                    }

                    else -> {
                        ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(contentUrlValue))
                    }

                }
            }
        }
    }

}
