/*
 * Lists three extracurricular activities, giving each row a layout sized to the number of lines it
 * shows. onCreate sets up the action bar and hands the ListView the private Adapter. The adapter's
 * getView picks a layout by position and fills it from the title list, two per-position detail
 * lists and three fixed strings that only the second row uses.
 */
package com.example.openhouse

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class Extracurriculars : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extracurriculars)

        supportActionBar!!.title = "Extracurriculars"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val listView: ListView = findViewById<ListView>(R.id.extracurriculars_list1)
        val listAdapter = Adapter(this)
        listView.adapter = listAdapter
    }

    /**
     * Up navigation runs the back behaviour, closing this screen, and returns true to mark the
     * event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private class Adapter(private val mContext: Context) : BaseAdapter() {


        /**
         * Row titles; their count sets getCount, so every position from 0 to 2 reaches one of the
         * numbered branches in getView.
         */
        private val extracurriculars = arrayListOf(
            "Computer Club (weekly)",
            "Competitions",
            "Field Trips"
        )

        private val first_elements = arrayListOf(
            "Beginner - Learn to program in Python",
            "Moose Online Coding Contest at WL Mackenzie C.I.",
            "Attend CS4U day lectures"
        )

        /**
         * Second detail line, read only by rows 0 and 1, which is why it holds two entries while
         * the other lists hold three.
         */
        private val second_elements = arrayListOf(
            "Advanced - Prepare for CS competitions",
            "University of Waterloo Beaver Computing Challenge"
        )

        /**
         * Third to fifth detail lines, shown only in row 1's five-line layout.
         */
        private val third_element = "University of Waterloo Canadian Computing Contest (Online)"
        private val fourth_element = "ECOO Boardwide Computing Contest"
        private val fifth_element = "Don Mills Programming Gala"

        override fun getCount(): Int {
            return extracurriculars.size
        }

        override fun getItem(i: Int): Any {
            return ""
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            // Rows are inflated with the list as parent for layout sizing but not attached,
            // because the ListView adds the returned view itself.
            val inflater = LayoutInflater.from(mContext)

            // Each row has its own layout depending on how many entries it lists
            when (i) {
                // Row 0 shows a title plus two detail lines, both taken from index 0 of the detail
                // lists.
                0 -> {
                    val rowView =
                        inflater.inflate(R.layout.row_2_elements, viewGroup, false)

                    val titleField = rowView.findViewById<TextView>(R.id.txtTitle)
                    titleField.text = extracurriculars.get(i)
                    val element1Field = rowView.findViewById<TextView>(R.id.txtElement1)
                    element1Field.text = first_elements.get(i)
                    val element2Field = rowView.findViewById<TextView>(R.id.txtElement2)
                    element2Field.text = second_elements.get(i)

                    return rowView
                }
                // Row 1 shows a title, two lines from index 1 of the lists, then the three fixed
                // strings in the last three fields of row_5_elements.
                1 -> {
                    val rowView =
                        inflater.inflate(R.layout.row_5_elements, viewGroup, false)

                    val titleField = rowView.findViewById<TextView>(R.id.txtTitle)
                    titleField.text = extracurriculars.get(i)
                    val element1Field = rowView.findViewById<TextView>(R.id.txtElement1)
                    element1Field.text = first_elements.get(i)
                    val element2Field = rowView.findViewById<TextView>(R.id.txtElement2)
                    element2Field.text = second_elements.get(i)
                    val element3Field = rowView.findViewById<TextView>(R.id.txtElement3)
                    element3Field.text = third_element
                    val element4Field = rowView.findViewById<TextView>(R.id.txtElement4)
                    element4Field.text = fourth_element
                    val element5Field = rowView.findViewById<TextView>(R.id.txtElement5)
                    element5Field.text = fifth_element

                    return rowView
                }
                // Row 2 shows a title and one line; second_elements has no index 2, so this branch
                // must not read it.
                2 -> {
                    val rowView =
                        inflater.inflate(R.layout.row_1_element, viewGroup, false)

                    val titleField = rowView.findViewById<TextView>(R.id.txtTitle)
                    titleField.text = extracurriculars.get(i)
                    val element1Field = rowView.findViewById<TextView>(R.id.txtElement1)
                    element1Field.text = first_elements.get(i)

                    return rowView
                }
                else -> {
                    // Keeps every path returning a View; with three titles no position reaches
                    // here, and an added title would show an empty one-line row.
                    return inflater.inflate(R.layout.row_1_element, viewGroup, false)
                }
            }
        }
    }
}
