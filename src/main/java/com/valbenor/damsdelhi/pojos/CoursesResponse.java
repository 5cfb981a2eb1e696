/*
 * Holds the course list as a result text plus a list of id and name pairs, read through getters
 * only; data stays null if nothing fills it. CourseDetail is a non-static inner class tied to its
 * enclosing response.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Courses offered at registration.
 */
public class CoursesResponse implements Serializable {

    private String result;
    private ArrayList<CourseDetail> data;

    public String getResult() {
        return result;
    }

    public ArrayList<CourseDetail> getData() {
        return data;
    }

    public class CourseDetail implements Serializable {
        private String courseId;
        private String courseName;

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }
    }
}
