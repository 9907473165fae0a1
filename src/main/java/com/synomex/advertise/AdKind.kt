/*
 * A sealed set of three singleton ad kinds, so a when over them can be exhaustive.
 */
package com.synomex.advertise

sealed class AdKind{
  object FirstAdKind: AdKind()

  object SecondAdKind: AdKind()

  object ThirdAdKind: AdKind()
}
