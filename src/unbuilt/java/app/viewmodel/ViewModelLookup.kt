/*
 * Looks up objects by string key in a map and creates them on a miss, and also keeps three
 * parallel lists in priority order. getViewModel returns the entry under the key when it is an
 * instance of the requested class. Otherwise it asks the factory to create one, trying c, then b,
 * then a, moving on each time the call throws AbstractMethodError. Both uses share the same three
 * untyped fields. getViewModel needs the h0_2, g0_2 and CreationData that the second constructor
 * takes, while insertSorted needs three ArrayLists of equal length.
 */
package app.viewmodel

import android.content.Context

import androidx.lifecycle.Y_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.e0
import androidx.lifecycle.g0_2
import androidx.lifecycle.h0_2

import app.config.AppConfig
import app.creation.CreationData
import app.creation.MutableCreationData
import app.keys.ViewModelKey

import kotlin.reflect.KClass

class ViewModelLookup {

    constructor(context: Context, configuration: AppConfig) {
        store = context
        factory = context.packageName
        extras = configuration.options
    }
    var extras: Any? = null
    var store: Any? = null
    var factory: Any? = null

    constructor(store: h0_2, factory: g0_2?, extras: CreationData) {
        this.store = store
        this.factory = factory
        this.extras = extras
    }

    constructor()

    fun <VM : e0> getViewModel(kClass: KClass<VM>, key: String): VM {
        val viewModelStore = this.store as h0_2
        val map = viewModelStore.a
        val existing = map[key] as VM?
        val matches = kClass.isInstance(existing)
        val viewModelFactory = this.factory as g0_2?
        if (matches) {
            if (viewModelFactory is b0_2) {
                val lifecycle = viewModelFactory.d
                if (lifecycle != null) {
                    Y_2.a(existing!!, viewModelFactory.e!!, lifecycle)
                }
            }
            return existing as VM
        }
        val mutableExtras = MutableCreationData(this.extras as CreationData)
        val viewModelKey = ViewModelKey.KEY
        // The lookup key reaches the factory under ViewModelKey.KEY, next to the stored extras.
        mutableExtras.map.put(viewModelKey, key)
        try {
            val viewModel = viewModelFactory!!.c(kClass, mutableExtras)
            // The new object replaces any entry under the key, and b() is called on the entry it
            // displaced.
            val previous = map.put(key, viewModel) as e0?
            previous?.b()
            return viewModel as VM
        } catch (unused: AbstractMethodError) {
            // Factories that lack the newer create overloads fall back to the older ones
            val fallbackViewModel = try {
                viewModelFactory!!.b(kClass.java, mutableExtras)
            } catch (unused2: AbstractMethodError) {
                viewModelFactory!!.a(kClass.java)
            }
            val previous = map.put(key, fallbackViewModel) as e0?
            previous?.b()
            return fallbackViewModel as VM
        }
    }

    /**
     * The lists must already be sorted. The new item goes before the first entry with a larger
     * priority1, or with an equal priority1 and a larger priority2, so an item whose pair equals
     * an existing one goes after it. For example, with priorities1 [1.0, 2.0, 2.0] and priorities2
     * [0.5, 0.3, 0.9], inserting (2.0, 0.5) stops at index 2.
     */
    fun insertSorted(item: String, priority1: Double, priority2: Double) {
        val items = store as ArrayList<String>
        val priorities1 = extras as ArrayList<Double>
        val priorities2 = factory as ArrayList<Double>

        var index = 0
        while (index < items.size) {
            val otherPriority1 = priorities1[index]
            val otherPriority2 = priorities2[index]
            if (priority1 < otherPriority1) {
                break
            } else if (priority1 == otherPriority1 && priority2 < otherPriority2) {
                break
            }
            index++
        }

        // All three lists take the insert at the same index, which keeps them aligned entry for
        // entry.
        items.add(index, item)
        priorities1.add(index, priority1)
        priorities2.add(index, priority2)
    }

}
