/*
 * Shows a fixed, three-row list of course offerings under an action bar whose up arrow leads back.
 * onCreate inflates the layout, titles the bar and binds the private Adapter to the ListView. The
 * ListView then calls getCount and getView, and the adapter fills each row from three parallel
 * lists by position.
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

class CourseOfferings : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_offerings)

        // The !! throws if the activity's theme supplies no action bar.
        supportActionBar!!.title = "Course Offerings"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val listView: ListView = findViewById<ListView>(R.id.course_offerings_list1)
        val listAdapter = Adapter(this)
        listView.adapter = listAdapter
    }

    /**
     * The up arrow takes the back route, so this screen closes and the one that started it shows
     * again; returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private class Adapter(private val mContext: Context) : BaseAdapter() {

        /**
         * grades, courseCodes and descriptions are parallel: index i of each fills row i, so all
         * three must keep the same length.
         */
        private val grades = arrayListOf(
            "Grade 10",
            "Grade 11",
            "Grade 12"
        )

        private val courseCodes = arrayListOf(
            "ICS2O",
            "ICS3U1 or ICS3UE (Pre-AP)",
            "ICS4U1 or ICS34E (AP)"
        )

        private val descriptions = arrayListOf(
            "Introduction to programming using AppInventor and Visual Basic",
            "Introduction to programming using Java",
            "Introduction to Object Oriented Programming in Java"
        )

        override fun getCount(): Int {
            return grades.size
        }

        override fun getItem(i: Int): Any {
            return ""
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {

            val rowView = LayoutInflater.from(mContext).inflate(R.layout.row_2_elements, viewGroup, false)

            val gradeField = rowView.findViewById<TextView>(R.id.txtTitle)
            gradeField.text = grades.get(i)

            val courseCodeField = rowView.findViewById<TextView>(R.id.txtElement1)
            courseCodeField.text = courseCodes.get(i)

            val descriptionField = rowView.findViewById<TextView>(R.id.txtElement2)
            descriptionField.text = descriptions.get(i)

            return rowView
        }

    }

}
