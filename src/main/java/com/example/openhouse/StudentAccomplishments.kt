/*
 * Shows accomplishments for two groups, one row each, under an action bar with an up arrow.
 * onCreate binds the private Adapter to the ListView. The adapter builds every row from one
 * three-line layout, filling the title and three lines from four parallel lists at the row's
 * position.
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

class StudentAccomplishments : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_student_accomplishments)

        // The !! throws if the theme gives this activity no action bar.
        supportActionBar!!.title = "Student Accomplishments"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val listView: ListView = findViewById<ListView>(R.id.student_accomplishments_list1)
        val listAdapter = Adapter(this)
        listView.adapter = listAdapter
    }

    /**
     * The up arrow reuses back handling, finishing this screen; returning true tells the framework
     * the event is consumed.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private class Adapter(private val mContext: Context) : BaseAdapter() {

        /**
         * titles sets the row count, so first_elements, second_elements and third_elements each
         * need an entry at every title index; a shorter list would make getView throw
         * IndexOutOfBoundsException for the missing row.
         */
        private val titles = arrayListOf(
            "Computer Science Class",
            "Computer Club"
        )

        private val first_elements = arrayListOf(
            "Over 15 Apps on the App Store and Google Play Store (collectively)",
            "10 of 23 Canadian Computing Competition participants recieved Certificates of Distinction; 1 had a perfect score"
        )

        private val second_elements = arrayListOf(
            "School average mark was 4.89/5 on the AP exam compared to the global average of 3.26",
            "2nd place in the York Region Programming Competition"
        )

        private val third_elements = arrayListOf(
            "All grade 10 CS students participated in the Beaver Computing Challenge",
            "3rd place in the ECOO GTA Regional and Provincial programming competitions"
        )

        override fun getCount(): Int {
            return titles.size
        }

        override fun getItem(i: Int): Any {
            return ""
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
            // Inflated with the list as parent for layout parameters but not attached, since the
            // ListView adds the returned row; for example, position 1 gets titles[1] and the
            // second entry of each detail list.
            val rowView = LayoutInflater.from(mContext).inflate(R.layout.row_3_elements, viewGroup, false)

            val titleField = rowView.findViewById<TextView>(R.id.txtTitle)
            titleField.text = titles.get(i)
            val element1Field = rowView.findViewById<TextView>(R.id.txtElement1)
            element1Field.text = first_elements.get(i)
            val element2Field = rowView.findViewById<TextView>(R.id.txtElement2)
            element2Field.text = second_elements.get(i)
            val element3Field = rowView.findViewById<TextView>(R.id.txtElement3)
            element3Field.text = third_elements.get(i)

            return rowView
        }
    }
}
