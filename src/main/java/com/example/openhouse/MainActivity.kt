/*
 * Home screen with four buttons, each starting one of the section screens through an explicit
 * Intent that carries no extras; the sections return here by their up arrow or back.
 */
package com.example.openhouse

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Each button ID must exist in activity_main, or findViewById returns null and setting the
        // listener throws.
        val course_offerings_button = findViewById<Button>(R.id.btnCourseOfferings)
        course_offerings_button.setOnClickListener {
            startActivity(Intent(this, CourseOfferings::class.java))
        }

        val extracurriculars_button = findViewById<Button>(R.id.btnExtracurriculars)
        extracurriculars_button.setOnClickListener {
            startActivity(Intent(this, Extracurriculars::class.java))
        }

        val student_accomplishments_button = findViewById<Button>(R.id.btnStudentAccomplishments)
        student_accomplishments_button.setOnClickListener {
            startActivity(Intent(this, StudentAccomplishments::class.java))
        }

        val student_projects_button = findViewById<Button>(R.id.btnStudentProjects)
        student_projects_button.setOnClickListener {
            startActivity(Intent(this, StudentProjects::class.java))
        }

    }
}
