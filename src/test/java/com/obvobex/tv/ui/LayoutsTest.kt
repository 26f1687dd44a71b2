/*
 * Inflates the player layout and three row layouts through their generated bindings, then walks
 * each binding by reflection to assert that no view field is null. LayoutHostActivity only
 * supplies a themed context for the inflater. A layout whose id or include no longer matches its
 * binding fails here, naming the binding class and field.
 */
package com.obvobex.tv.ui

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.obvobex.tv.R
import com.obvobex.tv.databinding.CardIMenuBinding
import com.obvobex.tv.databinding.IPlayerLayoutBinding
import com.obvobex.tv.databinding.ItemCardBinding
import com.obvobex.tv.databinding.PaymentAmountCardItemBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * The theme is set before super.onCreate, so views inflated from this activity's inflater can
 * resolve the theme's attributes.
 */
class LayoutHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Obvobex)
        super.onCreate(savedInstanceState)
    }
}

/**
 * The player screen and the adapters' rows inflate through their bindings with every view and
 * include bound.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    /**
     * Public instance fields hold the views and the bindings of included layouts. Recursing into a
     * nested binding checks an include's own views as well.
     */
    private fun assertBound(binding: ViewBinding) {
        for (field in binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }) {
            val value = field.get(binding)
            assertNotNull("${binding.javaClass.simpleName}.${field.name}", value)
            if (value is ViewBinding) assertBound(value)
        }
    }

    @Test
    fun playerAndRowsInflateWithEveryViewBound() {
        val inflater: LayoutInflater = Robolectric.buildActivity(LayoutHostActivity::class.java).setup().get().layoutInflater
        // The rows are inflated against this parent with attachToRoot false, so their layout
        // params are built but the rows are not added to it.
        val parent = FrameLayout(inflater.context)
        assertBound(IPlayerLayoutBinding.inflate(inflater))
        assertBound(ItemCardBinding.inflate(inflater, parent, false))
        assertBound(PaymentAmountCardItemBinding.inflate(inflater, parent, false))
        // card_i_menu is a data binding layout, so it is inflated through DataBindingUtil by its
        // layout id.
        assertBound(DataBindingUtil.inflate<CardIMenuBinding>(inflater, R.layout.card_i_menu, parent, false))
    }
}
