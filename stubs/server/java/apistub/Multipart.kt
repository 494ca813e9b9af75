// Replacement for the app's REST server, which is not part of this tree: the multipart/form-data
// parsing and image sniffing behind its Cloudinary-style image upload.
package apistub

class Part(val name: String, val filename: String?, val contentType: String?, val data: ByteArray) {
    val text: String get() = String(data, Charsets.UTF_8)
}

private fun ByteArray.indexOf(needle: ByteArray, from: Int): Int {
    outer@ for (i in from..size - needle.size) {
        for (j in needle.indices) if (this[i + j] != needle[j]) continue@outer
        return i
    }
    return -1
}

/** Splits a multipart/form-data body into its parts (enough for what Cloudinary's client sends). */
fun parseMultipart(body: ByteArray, contentType: String?): List<Part> {
    val boundary = contentType?.let { Regex("boundary=\"?([^\";]+)\"?").find(it)?.groupValues?.get(1) }
        ?: throw ApiFail("Expected a multipart/form-data body.", status = 400)
    val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
    val headerEnd = "\r\n\r\n".toByteArray(Charsets.ISO_8859_1)
    val parts = mutableListOf<Part>()
    var pos = body.indexOf(delimiter, 0)
    while (pos >= 0) {
        var start = pos + delimiter.size
        if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        if (start + 1 < body.size && body[start] == '\r'.code.toByte() && body[start + 1] == '\n'.code.toByte()) start += 2
        val next = body.indexOf(delimiter, start)
        if (next < 0) break
        var end = next
        if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
        val h = body.indexOf(headerEnd, start)
        if (h in start..end) {
            val headers = String(body, start, h - start, Charsets.UTF_8).split("\r\n")
            val disposition = headers.find { it.startsWith("Content-Disposition", ignoreCase = true) }.orEmpty()
            val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val filename = Regex("\\bfilename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val type = headers.find { it.startsWith("Content-Type", ignoreCase = true) }?.substringAfter(':')?.trim()
            if (name != null) parts += Part(name, filename, type, body.copyOfRange(h + headerEnd.size, maxOf(end, h + headerEnd.size)))
        }
        pos = next
    }
    return parts
}

class ImageInfo(val format: String, val contentType: String, val width: Int, val height: Int)

/** Format and size read from the image's own header (PNG, JPEG, GIF, WebP); else from the file name. */
fun imageInfo(b: ByteArray, filename: String?): ImageInfo {
    fun u8(i: Int) = if (i < b.size) b[i].toInt() and 0xff else 0
    fun be16(i: Int) = (u8(i) shl 8) or u8(i + 1)
    fun le16(i: Int) = u8(i) or (u8(i + 1) shl 8)
    fun be32(i: Int) = (be16(i) shl 16) or be16(i + 2)
    fun ascii(i: Int, n: Int) = if (i + n <= b.size) String(b, i, n, Charsets.ISO_8859_1) else ""
    /**
     * Only PNG, GIF, WebP and JPEG headers are read here. Other formats that Cloudinary accepts as
     * images, such as BMP or TIFF, fall through to the file-name branch.
     */
    return when {
        u8(0) == 0x89 && ascii(1, 3) == "PNG" -> ImageInfo("png", "image/png", be32(16), be32(20))
        ascii(0, 4) == "GIF8" -> ImageInfo("gif", "image/gif", le16(6), le16(8))
        ascii(0, 4) == "RIFF" && ascii(8, 4) == "WEBP" -> when (ascii(12, 4)) {
            "VP8X" -> ImageInfo("webp", "image/webp", 1 + (u8(24) or (u8(25) shl 8) or (u8(26) shl 16)), 1 + (u8(27) or (u8(28) shl 8) or (u8(29) shl 16)))
            "VP8 " -> ImageInfo("webp", "image/webp", le16(26) and 0x3fff, le16(28) and 0x3fff)
            "VP8L" -> ImageInfo("webp", "image/webp", 1 + (le16(21) and 0x3fff), 1 + (((u8(22) shr 6) or (u8(23) shl 2) or (u8(24) shl 10)) and 0x3fff))
            else -> ImageInfo("webp", "image/webp", 0, 0)
        }
        u8(0) == 0xff && u8(1) == 0xd8 -> {
            var i = 2
            var w = 0; var h = 0
            while (i + 9 < b.size && u8(i) == 0xff) {
                val marker = u8(i + 1)
                if (marker in 0xc0..0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc) { h = be16(i + 5); w = be16(i + 7); break }
                i += 2 + be16(i + 2)
            }
            ImageInfo("jpg", "image/jpeg", w, h)
        }
        else -> {
            // An upload with no recognised image header is stored here under its name's extension,
            // with octet-stream type and zero size. Cloudinary's image upload instead rejects such
            // a file as an invalid image.
            val ext = filename?.substringAfterLast('.', "")?.lowercase().orEmpty().ifEmpty { "bin" }
            ImageInfo(ext, "application/octet-stream", 0, 0)
        }
    }
}
