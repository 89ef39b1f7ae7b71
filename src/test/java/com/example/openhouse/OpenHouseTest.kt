/*
 * Checks under Robolectric that each home button starts the matching section activity, and that
 * each section shows the expected title and list rows and closes on Up. A MainActivity is built
 * whenever the class is instantiated, and JUnit 4 does that once per test, so every test starts
 * from a fresh home screen. open() turns a button tap into a running section by reading the Intent
 * the tap queued and building the class mapped to that button. rows() flattens each list row into
 * plain values so that a whole list is compared in one assertion.
 */
package com.example.openhouse

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenHouseTest {

    /**
     * setup() runs the activity through create, start and resume, so its buttons exist before
     * findViewById.
     */
    private val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Maps each home button id to the activity class it should start; open() calls getValue, which
     * throws for any id not listed here.
     */
    private val sections = mapOf(
        R.id.btnCourseOfferings to CourseOfferings::class.java,
        R.id.btnExtracurriculars to Extracurriculars::class.java,
        R.id.btnStudentAccomplishments to StudentAccomplishments::class.java,
        R.id.btnStudentProjects to StudentProjects::class.java
    )

    /** Taps a home button and builds the screen from the Intent that the tap started. */
    private fun open(button: Int): AppCompatActivity {
        home.findViewById<Button>(button).performClick()
        // nextStartedActivity takes the oldest queued Intent off the shadow's queue and removes
        // it, so each tap's Intent is read once, right after that tap.
        val intent = shadowOf(home).nextStartedActivity
        // Building with the received Intent hands the section whatever extras the tap put on it.
        return Robolectric.buildActivity(sections.getValue(button), intent).setup().get()
    }

    /** Each row's views in layout order: a TextView's text, an ImageView's drawable resource. */
    private fun rows(screen: AppCompatActivity, list: Int): List<List<Any>> {
        val listView = screen.findViewById<ListView>(list)
        // Rows are built from the adapter with no recycled view, so every position is checked
        // whether or not it was laid out. Only a row's direct children are read, and any child
        // that is not an ImageView is cast to TextView. Pictures come out as Int resource ids, so
        // an expected row mixes Strings and Ints.
        return (0 until listView.adapter.count).map { i ->
            val row = listView.adapter.getView(i, null, listView) as ViewGroup
            (0 until row.childCount).map { row.getChildAt(it) }.map { view ->
                if (view is ImageView) shadowOf(view.drawable).createdFromResId else (view as TextView).text.toString()
            }
        }
    }

    @Test
    fun eachHomeButtonStartsItsSection() {
        sections.forEach { (button, section) ->
            home.findViewById<Button>(button).performClick()
            // The Intent names its target by ComponentName, so the check compares class names
            // rather than Class objects.
            assertEquals(section.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun courseOfferingsShowsGradeCodeAndDescription() {
        val screen = open(R.id.btnCourseOfferings)
        // The !! fails the test if the section has no support action bar.
        assertEquals("Course Offerings", screen.supportActionBar!!.title)
        assertEquals(listOf(
            listOf("Grade 10", "ICS2O", "Introduction to programming using AppInventor and Visual Basic"),
            listOf("Grade 11", "ICS3U1 or ICS3UE (Pre-AP)", "Introduction to programming using Java"),
            listOf("Grade 12", "ICS4U1 or ICS34E (AP)", "Introduction to Object Oriented Programming in Java")
        ), rows(screen, R.id.course_offerings_list1))
    }

    @Test
    fun extracurricularsRowsHoldTwoFiveAndOneEntries() {
        val screen = open(R.id.btnExtracurriculars)
        assertEquals("Extracurriculars", screen.supportActionBar!!.title)
        // Expected row sizes are 3, 6 and 2: a heading followed by 2, 5 and 1 entries.
        assertEquals(listOf(
            listOf("Computer Club (weekly)", "Beginner - Learn to program in Python", "Advanced - Prepare for CS competitions"),
            listOf("Competitions", "Moose Online Coding Contest at WL Mackenzie C.I.",
                "University of Waterloo Beaver Computing Challenge",
                "University of Waterloo Canadian Computing Contest (Online)",
                "ECOO Boardwide Computing Contest", "Don Mills Programming Gala"),
            listOf("Field Trips", "Attend CS4U day lectures")
        ), rows(screen, R.id.extracurriculars_list1))
    }

    @Test
    fun studentAccomplishmentsShowTitleAndThreeEntries() {
        val screen = open(R.id.btnStudentAccomplishments)
        assertEquals("Student Accomplishments", screen.supportActionBar!!.title)
        assertEquals(listOf(
            listOf("Computer Science Class",
                "Over 15 Apps on the App Store and Google Play Store (collectively)",
                "School average mark was 4.89/5 on the AP exam compared to the global average of 3.26",
                "All grade 10 CS students participated in the Beaver Computing Challenge"),
            listOf("Computer Club",
                "10 of 23 Canadian Computing Competition participants recieved Certificates of Distinction; 1 had a perfect score",
                "2nd place in the York Region Programming Competition",
                "3rd place in the ECOO GTA Regional and Provincial programming competitions")
        ), rows(screen, R.id.student_accomplishments_list1))
    }

    @Test
    fun studentProjectsShowLinksAndPictures() {
        val screen = open(R.id.btnStudentProjects)
        assertEquals("Student Projects", screen.supportActionBar!!.title)
        // A link line is a string resource, a newline and a tab, then the link text, all in one
        // TextView. Rows without links hold only the title and the picture.
        val store = screen.getString(R.string.play_store_link) + "\n\t"
        val video = screen.getString(R.string.gameplay_video) + "\n\t"
        assertEquals(listOf(
            listOf("TSS Announcements App (Password: <password>)",
                store + screen.getString(R.string.tss_announcements_link), R.drawable.tss_announcements),
            listOf("A Clockwork Orange", video + screen.getString(R.string.clockwork_orange), R.drawable.clockwork_orange),
            listOf("Brick Breaker", video + screen.getString(R.string.brick_breaker), R.drawable.brick_breaker),
            listOf("Epidemic", video + screen.getString(R.string.epidemic), R.drawable.epidemic),
            listOf("The Public Static Law Agency", R.drawable.public_static_law_agency),
            listOf("TSS Calculator", R.drawable.tss_calculator),
            listOf("Caught Up!", R.drawable.caught_up),
            listOf("Gerdi", store + screen.getString(R.string.gerdi_play_store_link),
                video + screen.getString(R.string.gerdi_youtube_link), R.drawable.gerdi)
        ), rows(screen, R.id.student_projects_list1))
    }

    @Test
    fun upClosesEachSectionBackToHome() {
        sections.keys.forEach { button ->
            val screen = open(button)
            // clickMenuItem returns true only when the activity handled the Up item.
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home))
            assertTrue(screen.isFinishing)
        }
        // Up closes each section, while home itself is not asked to finish.
        assertFalse(home.isFinishing)
    }
}
