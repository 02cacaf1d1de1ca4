package com.telteren.schoolmasterSide.entry;

/**
 * Enrolment count per campus: {@code AllUrl.ADMISSIONENTSTU} (api/app/ent-stu-times, case=1..4).
 * Its data has the same members as ApplyBean's.
 */
public class NumberBean extends ApplyBean {
}
