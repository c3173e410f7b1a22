package modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import codec.StringDecoder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The app's preferences DataStore (the `Context.dataStore` delegate) as the singleton component reads it:
 * the delegate and the property it is read for.
 */
object DataStoreProperties {
    @JvmField
    val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> =
        preferencesDataStore(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(DataStoreProperties::dataStoreDelegate)
}
