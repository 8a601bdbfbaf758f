package app.image.result

/**
 * A sealed class that represents the result of an image request.
 *
 * @see ErrorResult
 * @see DrawableResult
 */
sealed class ImageResult
