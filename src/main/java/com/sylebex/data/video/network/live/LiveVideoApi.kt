package com.sylebex.data.video.network.live

import e60.z_2

import q90.f_2
import q90.t_2

import app.volume.PlaybackItem

interface LiveVideoApi {

    @f_2("https://livestream.example/url")
    fun get(
            @t_2(encoded = true, value = "livestream_url") id: String,
            @t_2("token") token: String,
            @t_2("timestamp") timestamp: Long
    ): z_2<PlaybackItem>
}
