/*
 * Cleans a composable screen trace name: it trims whitespace, rejects blank names with an error
 * log and null, and cuts long names to the limit with a warning.
 */
package com.instabug.apm.compose.compose_spans.model.transform

import com.instabug.apm.logger.internal.Logger
import com.instabug.library.map.Mapper

internal class ComposableNameLengthSanitizer(
    private val maxAllowedLength: Int,
    private val logger: Logger
) : Mapper<String, String?> {
    override fun map(from: String): String? {
        val trimmedName = from.trim()
        return when {
            trimmedName.isEmpty() -> {
                logger.logSDKError("Composable screen trace wasn't created. Composable screen trace name can't be empty or null.")
                null
            }

            // Example: with a limit of 5, the input " HomeScreen " trims to HomeScreen (10 chars)
            // and is returned as HomeS.
            trimmedName.length > maxAllowedLength -> {
                // The warning shows the name as given, before trimming.
                logger.logSDKWarning(
                    "Composable screen trace name \"\$s\" was truncated as it was too long. Please limit composable names to \$L characters."
                        .replace("\$s", from).replace("\$L", "${maxAllowedLength}")
                )
                trimmedName.substring(0, maxAllowedLength)
            }

            else -> trimmedName
        }
    }
}
