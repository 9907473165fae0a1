package com.obronix.av.sense.dialog
