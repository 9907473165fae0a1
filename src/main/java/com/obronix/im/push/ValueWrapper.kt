package com.obronix.im.push

import com.synomex.DialogContentLambda

class ValueWrapper(@JvmField val value: DialogContentLambda)
