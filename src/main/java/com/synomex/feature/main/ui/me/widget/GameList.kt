/*
 * Renders a titled, rounded card of game icons, or nothing at all when the list is empty. GameList
 * splits the games into rows of four, each row a horizontally scrolling LazyRow of GameItem cells.
 * It attaches a GameInfoClickAction to each cell, so a tap opens that game's action. GameItem
 * draws one fixed-width cell: a 40dp image over a one-line, centered title.
 */
package com.synomex.feature.main.ui.me.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.grpc.model.room.GameInfoBinding
import com.synomex.R
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.ResizedImage

@Composable
fun GameList(modifier: Modifier, games: List<GameInfoBinding>){
    // An empty list emits no composable, so no card, title or spacing is left on screen.
    if (games.isNotEmpty()){
        val context = LocalContext.current
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(colorResource(R.color.cff202632), shape = RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.room_title_games),
                color = colorResource(R.color.if_white),
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each batch of up to four games becomes its own row; for example, ten games give
                // rows of four, four and two, and right arrangement packs a short row's cells
                // against its end.
                games.chunked(4).forEach { gameBatch ->
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Absolute.Right
                    ) {
                        items(gameBatch) { game ->
                            GameItem(
                                modifier = Modifier.clickable(onClick = GameInfoClickAction(context, game)),
                                image = game.icon,
                                title = game.name
                            )
                        }
                        // Every row ends with a blank item that is the same 62dp width as a
                        // GameItem.
                        item {
                            Spacer(modifier = Modifier.width(62.dp))
                        }
                    }
                }
            }
        }
    }
}


@Composable
fun GameItem(modifier: Modifier, image: String, title: String) {
    // The fixed 62dp width is applied before the caller's modifier, so a clickable passed in
    // covers the whole cell.
    Column(
        modifier = Modifier
            .width(62.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ResizedImage(image, modifier = Modifier.size(40.dp), imageSize = ImageSize(40.dp, 0))
        Spacer(Modifier.height(8.dp))
        // Long titles stay on one line and are cut with an ellipsis to fit the 62dp cell.
        Text(
            text = title,
            color = colorResource(R.color.cffffff),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
            maxLines = 1
        )

    }
}
