// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import java.util.Map;

/**
 * Reports of finished tests and the solution screen's data.
 *
 * Area methods, still to add: getTestCompletedData,
 * getAllReportsTestListApp, getReportsList, getScoreCardReport, getSubjectWiseStudentData,
 * getCompareYourselfReport, getQuestionWise, getTopicWiseVideo, updateRankPercentile,
 * getAllSolutionService, jsonForTestSolQuiz.
 */
final class ReportApi {

    private ReportApi() {
    }

    static void register(Map<String, Handler> m) {
    }
}
