/*
 * Composables that load an image from a URL with Coil and crop it to fill the bounds set by the
 * given modifier. The placeholder drawable shows both while loading and when loading fails. One
 * variant draws the image inside a circular Surface. The other clips it to the theme's medium
 * shape with 8 percent corners.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.util

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.razorpay.R

@Composable
fun AsyncImageCircle(imageUrl:String,placeholder: Int, modifier: Modifier = Modifier){
    // The circle comes from the Surface, whose own Modifier is empty, so the modifier passed in
    // sizes and styles only the inner image.
    Surface(Modifier, shape = CircleShape) {
        // Hardware bitmaps are turned off, and every image uses the app_name string as its content
        // description.
        AsyncImage(
            ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .allowHardware(false)
                .crossfade(true)
                .build(),
            stringResource(R.string.app_name),
            placeholder = painterResource(placeholder),
            error = painterResource(placeholder),
            contentScale = ContentScale.Crop,
            modifier = modifier
        )
    }
}

@Composable
fun AsyncImageUtil(imageUrl:String,placeholder: Int,modifier: Modifier = Modifier) {
        AsyncImage(
        ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .allowHardware(false)
        .crossfade(true)
        .build(),
        stringResource(R.string.app_name),
        placeholder = painterResource(placeholder),
        error = painterResource(placeholder),
        contentScale = ContentScale.Crop,
        modifier = modifier
            .clip(MaterialTheme.shapes.medium.copy(CornerSize(8)))
    )
}
