/*
 * Wraps slider slot content in objects with composable invoke operators. Each forwards an Int or a
 * SliderState to a SliderComponents member, turning numbers into text. labelLambda exposes
 * LabelContent as a plain composable function value.
 */
package com.synomex.base.widget.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

/**
 * Slider slot content as singletons; every slot draws through SliderComponents.
 */
object SliderComponentLambdas {

    val labelLambda: @Composable (Int) -> Unit = { value ->
        LabelContent(value)
    }

    object BoxContent {

        /**
         * As a BoxScope extension member, this is callable only where both BoxContent and a
         * BoxScope receiver are in scope.
         */
        @Composable
        operator fun BoxScope.invoke(value: Int) {
            SliderComponents.run {
                Thumb(thumbValue = value.toString())
            }
        }
    }

    object SliderStateContent {

        @Composable
        operator fun invoke(state: SliderState) {
            SliderComponents.run {
                Track(sliderState = state)
            }
        }
    }

    object LabelContent {

        @Composable
        operator fun invoke(value: Int) {
            return SliderComponents.run {
                Indicator(indicatorValue = value.toString())
            }
        }
    }

    object IndicatorContent {

        @Composable
        operator fun invoke(value: Int) {
            SliderComponents.run {
                Label(labelValue = value.toString())
            }
        }
    }
}
