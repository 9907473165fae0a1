/*
 * Stand-in for corelib's DiagnosisResult, the result type of the native diagnosis module (see MdigLogic).
 */
package com.lanvalix.corelib.mdig;

public class DiagnosisResult {
}
