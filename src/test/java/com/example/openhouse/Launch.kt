package com.example.openhouse

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start: Robolectric plays the phone. Opens MainActivity as the launcher would, then takes each
 * comma-separated step of -Dtap as a person would: a button's label taps it, Up presses the action
 * bar's Up arrow. Prints every screen shown and writes its picture to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    private val screens = mutableListOf<ActivityController<out AppCompatActivity>>()
    private val pictures = File("target/screens")

    @Test
    fun start() {
        pictures.deleteRecursively()
        pictures.mkdirs()
        screens.add(Robolectric.buildActivity(MainActivity::class.java).setup())
        show()
        System.getProperty("tap", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val screen = screens.last().get()
            val button = views(screen.findViewById(android.R.id.content)).filterIsInstance<Button>()
                .find { it.text.toString() == step }
            if (step == "Up" && shadowOf(screen).clickMenuItem(android.R.id.home) && screen.isFinishing) {
                screens.removeAt(screens.size - 1).destroy()
            } else if (button != null) {
                button.performClick()
                val intent = shadowOf(screen).nextStartedActivity
                @Suppress("UNCHECKED_CAST")
                val next = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
                screens.add(Robolectric.buildActivity(next, intent).setup())
            } else {
                println("Nothing on this screen is \"$step\": skipped")
                return@forEach
            }
            show()
        }
    }

    /** Prints the screen on top: its title, then each button's word or each list row's texts. */
    private fun show() {
        val screen = screens.last().get()
        println("== ${screen.supportActionBar!!.title}")
        views(screen.findViewById(android.R.id.content)).forEach { view ->
            when (view) {
                is Button -> println(view.text)
                is ListView -> (0 until view.adapter.count).forEach { i ->
                    val row = view.adapter.getView(i, null, view)
                    println(views(row).filterIsInstance<TextView>().joinToString(" | ") { it.text })
                }
            }
        }
        val decor = screen.window.decorView
        val picture = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(picture))
        val file = File(pictures, "${pictures.list()!!.size + 1}.png")
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(picture: $file)")
    }

    /** The view and every view inside it; a ListView's rows come from its adapter instead. */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup && view !is ListView) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
