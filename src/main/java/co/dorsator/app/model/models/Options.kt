/*
 * Groups three ListItem lists, named am, seek and seekFor.
 */
package co.dorsator.app.model.models

import co.dorsator.app.util.file.ListItem

data class Options(val am: List<ListItem>,
                   val seek: List<ListItem>,
                   val seekFor: List<ListItem>)
