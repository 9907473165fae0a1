package com.synomex.base.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.DateUtil

/**
 * A user's row of small tags beside a name, written from its callers (the For You live page's host
 * and chat lines): the role tags (super master, master, admin), the wealth level when one is given,
 * and the gender/age tag when a birthday is given. [isFemale] picks the tags' colour scheme.
 */
@Composable
fun LevelLabel(
    modifier: Modifier = Modifier,
    level: Int = 0,
    isFemale: Boolean = false,
    isSuperMaster: Boolean = false,
    isMaster: Boolean = false,
    isAdmin: Boolean = false,
    birthday: Long = 0L,
    gender: Int = 0,
) {
    val accent = if (isFemale) Color(0xFFFF5FA2) else Color(0xFF4C8DFF)
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
        if (isSuperMaster) LevelTag("SM", Color(0xFFB8860B))
        if (isMaster) LevelTag("M", Color(0xFF8E44AD))
        if (isAdmin) LevelTag("A", Color(0xFF16A085))
        if (level > 0) LevelTag("Lv.$level", accent)
        if (birthday > 0L) {
            val age = DateUtil.yearsSince(birthday)
            LevelTag((if (gender == 2) "♀" else if (gender == 1) "♂" else "") + age, accent)
        }
    }
}

@Composable
private fun LevelTag(text: String, color: Color) {
    Text(
        text,
        modifier = Modifier
            .height(14.dp)
            .background(color, RoundedCornerShape(7.dp))
            .padding(horizontal = 4.dp),
        color = Color.White,
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
    )
}
