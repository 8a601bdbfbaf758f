package server

import com.google.gson.reflect.TypeToken

/**
 * The stand-in's homework answers (AssignmentApi and AccountApi's invite code): classrooms from
 * stubs/server/data/classes.json that a profile joins by invite code, and their assignments, each a
 * practice on a chapter or a test of the data set. An assignment is COMPLETED once submitted,
 * else OVERDUE after its due date, else PENDING.
 */
object HomeworkRoutes {
    class Classroom(
        val classId: String = "", val inviteCode: String = "", val className: String = "", val schoolId: String = "",
        val schoolName: String = "", val exam: String = "", val subjects: List<String> = emptyList(), val assignments: List<Homework> = emptyList(),
    )
    class Homework(
        val id: String = "", val name: String = "", val type: String = "", val subject: String = "", val chapter: String? = null,
        val test: String? = null, val startDate: Long = 0, val dueDate: Long = 0,
    )

    private val classes: List<Classroom> by lazy {
        StandInServer.gson.fromJson(DataSet.text("classes.json"), object : TypeToken<List<Classroom>>() {}.type)
    }
    private val members = mutableMapOf<Int, MutableSet<String>>()
    private val submitted = mutableSetOf<String>()

    fun register(server: StandInServer) = with(server) {
        on("GET", "narad/homework-app/v1/validate-invite-code/{orgCode}") { call ->
            val room = classes.firstOrNull { it.inviteCode.equals(call.param("orgCode"), true) } ?: return@on Reply.error(404, "No class has this code")
            Reply.ok(mapOf("classId" to room.classId, "inviteCode" to room.inviteCode, "className" to room.className,
                "schoolId" to room.schoolId, "schoolName" to room.schoolName, "examName" to data.exam(room.exam)?.name,
                "subjects" to room.subjects))
        }
        on("POST", "narad/homework-app/v1/student/join-classroom") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val room = classes.firstOrNull { it.classId == call.str("classId") } ?: return@on Reply.error(404, "No such class")
            synchronized(members) { members.getOrPut(profile.id) { mutableSetOf() } += room.classId }
            Reply.ok(item(room, profile))
        }
        on("PUT", "narad/homework-app/v1/student/leave-classroom") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val ids = call.json.getAsJsonArray("classIdList")?.map { it.asString }.orEmpty()
            synchronized(members) { members[profile.id]?.removeAll(ids.toSet()) }
            Reply.ok("Left ${ids.size} classes")
        }
        on("POST", "narad/homework-app/v1/student/classes") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            // "exam" names the field to sort by (ClassRoomListRequest.sortBy); pageNumber counts from 1.
            val all = joined(profile.id).let { rooms -> if (call.str("exam") == "exam") rooms.sortedBy { it.exam } else rooms }
            val size = call.json.get("pageSize")?.asInt?.coerceAtLeast(1) ?: all.size.coerceAtLeast(1)
            val offset = ((call.json.get("pageNumber")?.asInt ?: 1) - 1).coerceAtLeast(0) * size
            val mine = all.drop(offset).take(size)
            Reply.ok(mapOf("data" to mine.map { item(it, profile) }, "pagination" to mapOf("offset" to offset, "size" to mine.size, "count" to all.size)))
        }
        on("GET", "userhome/school-homeworks") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val all = joined(profile.id).filter { room -> call.query("classId")?.let { room.classId == it } ?: true }
                .flatMap { room -> room.assignments.map { room to it } }
                .filter { (_, hw) -> call.query("status")?.let { status(hw, profile.id).equals(it, true) || (it == "ACTIVE" && status(hw, profile.id) != "COMPLETED") } ?: true }
            val size = call.query("pageSize")?.toInt()?.coerceAtLeast(1) ?: all.size.coerceAtLeast(1)
            val page = ((call.query("page")?.toInt() ?: 1) - 1).coerceAtLeast(0)
            Reply.ok(mapOf("data" to all.drop(page * size).take(size).map { (room, hw) ->
                mapOf("id" to hw.id, "schoolAssignmentId" to hw.id, "schoolId" to room.schoolId, "classId" to room.classId,
                    "type" to hw.type, "subject" to hw.subject, "startDate" to hw.startDate, "dueDate" to hw.dueDate, "locale" to "en",
                    "questionCount" to questions(hw), "videoCount" to 0, "progress" to if (status(hw, profile.id) == "COMPLETED") 100 else 0,
                    "schoolAssignmentTag" to status(hw, profile.id), "schoolAssignmentDisplayTag" to hw.name, "assignmentName" to hw.name)
            }))
        }
        on("GET", "userhome/v1/assignments") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val (room, hw) = joined(profile.id).flatMap { r -> r.assignments.map { r to it } }.firstOrNull { it.second.id == call.query("assignmentId") }
                ?: return@on Reply.error(404, "No such assignment")
            val chapter = data.chapter(hw.chapter)
            val test = data.test(hw.test)
            Reply.ok(mapOf("assignments" to listOf(mapOf("id" to hw.id, "schoolAssignmentId" to hw.id, "assignmentName" to hw.name,
                "classId" to room.classId, "schoolId" to room.schoolId, "type" to hw.type, "subject" to hw.subject,
                "startDate" to hw.startDate, "dueDate" to hw.dueDate, "assignmentStatus" to status(hw, profile.id),
                "progress" to if (status(hw, profile.id) == "COMPLETED") 100 else 0,
                "practise" to listOfNotNull(chapter?.let { ch ->
                    mapOf("title" to ch.name, "type" to "practice", "code" to ch.code, "objectId" to ch.code, "lmName" to ch.name,
                        "examCode" to room.exam, "lmLevel" to "chapter",
                        "learnmapId" to ContentRoutes.learnmap(data.bookOf(ch), ch), "numberOfQuestions" to data.questionsOf(ch).size)
                }),
                "test" to listOfNotNull(test?.let { t ->
                    mapOf("bundleCode" to t.code, "title" to t.name, "duration" to t.duration, "questions" to t.questions.size,
                        "subject" to t.subject, "test_type" to t.type, "type" to "Test")
                })))))
        }
        on("POST", "userhome/v1/assignmentSubmission") { call ->
            val profile = call.profile() ?: return@on Reply.unauthorized()
            val hw = joined(profile.id).flatMap { it.assignments }.firstOrNull { it.id == call.str("schoolAssignmentId") }
                ?: return@on Reply.error(404, "No such assignment")
            synchronized(submitted) { submitted += "${profile.id}/${hw.id}" }
            Reply.ok(mapOf("statusCode" to "200", "status" to "COMPLETED", "message" to "${hw.name} submitted"))
        }
    }

    private val data get() = StandInServer.data

    fun joined(profile: Int) = synchronized(members) { members[profile].orEmpty().toSet() }.let { ids -> classes.filter { it.classId in ids } }

    private fun questions(hw: Homework) = data.test(hw.test)?.questions?.size ?: data.chapter(hw.chapter)?.let { data.questionsOf(it).size } ?: 0

    private fun status(hw: Homework, profile: Int) = when {
        synchronized(submitted) { "$profile/${hw.id}" in submitted } -> "COMPLETED"
        hw.dueDate < System.currentTimeMillis() -> "OVERDUE"
        else -> "PENDING"
    }

    /** One class as the profile sees it: the card opens only an "Active" class, for the student it names. */
    private fun item(room: Classroom, profile: DataSet.Profile) = mapOf("classId" to room.classId, "className" to room.className, "examCode" to room.exam,
        "testAppStudentId" to profile.id, "testAppAccountId" to data.userOf(profile).id,
        "exam" to data.exam(room.exam)?.name, "goalCode" to data.goals.firstOrNull { g -> g.exams.any { it.code == room.exam } }?.code,
        "instituteName" to room.schoolName, "rootOrgId" to room.schoolId, "instituteColour" to "#1565C0", "status" to "Active",
        "orgSubjectAssociations" to room.subjects.map { mapOf("subject" to it) })
}
