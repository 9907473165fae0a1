/*
 * Shows a grouped, scrollable list of phone area codes and hands the chosen one to listeners on
 * the event bus. AreaCodeScreen reads colon-separated entries from string-array resources and
 * buckets them under region titles. It then renders one header and one rounded card per title.
 * Tapping a row posts a SelectedAreaCodeEvent with the entry's first field and closes the
 * activity, so the selection travels through the event bus rather than an activity result.
 */
package com.synomex.feature.main.ui.phone

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ad.BaseActivity2
import com.synomex.base.common.eventbus.SelectedAreaCodeEvent
import com.synomex.common.eventbus.EventBus
import app.lifecycle.LogFormatter
import app.ui.animation.ActionButton

class AreaCodeActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AreaCodeScreen() }
    }

    @Composable
    @Preview
    fun AreaCodeScreen() {
        // Entries are expected as code:name:region, e.g. "1:Name:North" gives code "1", name
        // "Name" and region "North"; only the first, second-to-last and last fields are read.
        val countries = stringArrayResource(R.array.countries)
        val hotRegions = stringArrayResource(R.array.hot_countries)
        val regions = stringArrayResource(R.array.countries_regions)
        // Insertion order is kept, so the hot group renders first and the rest follow the
        // countries_regions order; a repeated title replaces that group's list but keeps its first
        // position.
        val context = LinkedHashMap<String, Array<String>>()
        // Hot entries are not filtered, and they are parsed with the same split below, so they
        // need the same field layout.
        context.put(stringResource(R.string.phone_hot), hotRegions)
        regions.forEach { region ->
            val codes = ArrayList<String>()
            // Every region scans the whole countries array, so each entry lands under at most one
            // region, and an entry whose region matches no title never appears.
            countries.forEach { code ->
                val codeParts = code.split(":")
                // The region is the last field of each entry
                if (codeParts.last().trim() == region) {
                    codes.add(code)
                }
            }
            // A region with no matches still gets an empty array, which renders as a header above
            // an empty card.
            context.put(region, codes.toTypedArray())
        }

        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
        ) {

            ActionButton(
                onBack = remember(this@AreaCodeActivity) { { finish() } },
                title = stringResource(R.string.area_code)
            )

            Spacer(Modifier.height(16.dp))

            LazyColumn(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            ) {
                // The grouping above is not remembered, so it is rebuilt on every recomposition.
                context.keys.forEach { title ->
                    item {
                        Text(
                            text = title,
                            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                            color = colorResource(R.color.main_theme_black),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(500)
                        )
                        Column(
                            modifier = Modifier.background(color = Color(0x0FFFFFFF), shape = RoundedCornerShape(16.dp)).fillMaxWidth(),
                        ) {
                            Spacer(Modifier.height(8.dp))
                            context[title]?.forEach { code->
                                val country = code.split(":")
                                // Needs at least two colon-separated fields; with only one, this
                                // index is -1 and throws.
                                val countryName = country[country.size - 2]
                                val countryCode = LogFormatter.format(country[0], "")

                                // The event carries the raw first field, not the formatted text
                                // shown in the row, and finish runs right after posting.
                                Row(modifier = Modifier.height(48.dp).fillMaxWidth().clickable(onClick = remember(country, this@AreaCodeActivity) { { EventBus.post(SelectedAreaCodeEvent(country[0])); finish() } }), verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        text = countryName,
                                        modifier = Modifier.padding(start = 16.dp).weight(1f, true),
                                        color = colorResource(R.color.main_theme_black),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                    Text(
                                        text = countryCode,
                                        modifier = Modifier.padding(end = 16.dp),
                                        color = colorResource(R.color.main_theme_black),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Normal
                                    )
                                }
                            }
                            // Mirrors the top spacer so the rows get equal padding at both ends of
                            // the card.
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                }
            }

        }
    }
}
