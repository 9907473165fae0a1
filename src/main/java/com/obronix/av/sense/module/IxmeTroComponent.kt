package com.obronix.av.sense.module

import com.ixmetro.render.BeautyRenderer

interface IxmeTroComponent {

    val renderer: BeautyRenderer

    /**
     * Exposed as the concrete type because IxmeTroRepository declares no operations.
     */
    val repository: IxmeTroRepositoryImpl
}
