/*
 * Lists eight student projects, each with an image and, for some, labelled links, using a
 * different row layout for each group of positions. onCreate binds the private Adapter to the
 * ListView. The adapter's fields read their label and link text from string resources through
 * mContext when it is constructed. getView then picks a layout by position range, pairing a label
 * from first_elements with an entry from links.
 */
package com.example.openhouse

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class StudentProjects : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_projects)

        supportActionBar!!.title = "Student Projects"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val listView: ListView = findViewById<ListView>(R.id.student_projects_list1)
        val listAdapter = Adapter(this)
        listView.adapter = listAdapter
    }

    /**
     * Up navigation reuses back handling to close this screen; true marks it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private class Adapter(private val mContext: Context) : BaseAdapter() {

        /**
         * Names set the row count of eight; images must stay the same length because each row
         * reads images[i].
         */
        private val projectNames = arrayListOf(
            "TSS Announcements App (Password: <password>)",
            "A Clockwork Orange",
            "Brick Breaker",
            "Epidemic",
            "The Public Static Law Agency",
            "TSS Calculator",
            "Caught Up!",
            "Gerdi"
        )

        /**
         * Two labels read from resources when the adapter is built: index 0 is the play_store_link
         * string and index 1 the gameplay_video string, and rows place one of them above each
         * link.
         */
        private val first_elements = arrayListOf(
            mContext.resources.getString(R.string.play_store_link),
            mContext.resources.getString(R.string.gameplay_video)
        )

        /**
         * Six entries for eight projects: indexes 0 to 3 belong to projects 0 to 3, indexes 4 and
         * 5 are both used by the last project, and projects 4 to 6 have none.
         */
        private val links = arrayListOf(
            mContext.resources.getString(R.string.tss_announcements_link),
            mContext.resources.getString(R.string.clockwork_orange),
            mContext.resources.getString(R.string.brick_breaker),
            mContext.resources.getString(R.string.epidemic),
            mContext.resources.getString(R.string.gerdi_play_store_link),
            mContext.resources.getString(R.string.gerdi_youtube_link)
        )

        private val images = arrayListOf(
            R.drawable.tss_announcements,
            R.drawable.clockwork_orange,
            R.drawable.brick_breaker,
            R.drawable.epidemic,
            R.drawable.public_static_law_agency,
            R.drawable.tss_calculator,
            R.drawable.caught_up,
            R.drawable.gerdi
        )

        override fun getCount(): Int {
            return projectNames.size
        }

        override fun getItem(i: Int): Any {
            return ""
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {

            val inflater = LayoutInflater.from(mContext)

            // Projects 0-3 show one link, 4-6 none, the rest a store link and a video link
            when(i) {
                in 0..3 -> {
                    val rowView = inflater.inflate(R.layout.row_2_elements_image, viewGroup, false)

                    val titleField = rowView.findViewById<TextView>(R.id.txtTitle)
                    titleField.text = projectNames.get(i)
                    val element1Field = rowView.findViewById<TextView>(R.id.txtElement1)
                    // Project 0 pairs its link with label 0, and projects 1 to 3 pair theirs with
                    // label 1; the "\n\t" puts the link on its own indented line, so for i = 2 the
                    // text is first_elements[1], a newline and tab, then links[2].
                    if (i != 0) {
                        element1Field.text = first_elements.get(1) + "\n\t" + links.get(i)
                    } else {
                        element1Field.text = first_elements.get(0) + "\n\t" + links.get(i)
                    }

                    val imageField = rowView.findViewById<ImageView>(R.id.img1)
                    imageField.setImageResource(images.get(i))

                    return rowView
                }
                in 4..6 -> {
                    // Positions 4 to 6 show only a title and an image, so they read neither
                    // first_elements nor links.
                    val rowView = inflater.inflate(R.layout.row_1_element_image, viewGroup, false)

                    val titleField = rowView.findViewById<TextView>(R.id.txtTitle)
                    titleField.text = projectNames.get(i)
                    val imageField = rowView.findViewById<ImageView>(R.id.img1)
                    imageField.setImageResource(images.get(i))

                    return rowView
                }
                else -> {
                    // Only position 7 reaches here with eight names. It shows two labelled links,
                    // links[4] under label 0 and links[5] under label 1, chosen without regard to
                    // i, so a project added at position 8 would repeat these same links.
                    val rowView = inflater.inflate(R.layout.row_3_elements_image, viewGroup, false)

                    val titleField = rowView.findViewById<TextView>(R.id.txtTitle)
                    titleField.text = projectNames.get(i)
                    val element1Field = rowView.findViewById<TextView>(R.id.txtElement1)
                    element1Field.text = first_elements.get(0) + "\n\t" + links.get(4)
                    val element2Field = rowView.findViewById<TextView>(R.id.txtElement2)
                    element2Field.text = first_elements.get(1) + "\n\t" + links.get(5)

                    val imageField = rowView.findViewById<ImageView>(R.id.img1)
                    imageField.setImageResource(images.get(i))

                    return rowView
                }
            }

        }



    }

}
