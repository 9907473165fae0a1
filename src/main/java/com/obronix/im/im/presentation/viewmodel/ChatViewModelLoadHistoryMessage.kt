package com.obronix.im.im.presentation.viewmodel
