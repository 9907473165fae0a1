package com.obronix.av.room.music

import app.ad.BaseActivity2

/**
 * The room's music playlist screen. The tree holds only pieces of its content (the PlayList
 * list and its rename/delete operations), so the screen is the plain activity its callers name.
 */
class AudioMusicPlayListActivity : BaseActivity2()
