/*
 * Stand-in for the app's own backend (REST at https://content.example, chat sockets at
 * wss://socket.example/wss and wss://chat-server.example/wss), which can't be had here. It serves
 * every api.ApiService call, the chat socket and the Coze token and room the voice call takes (the
 * room at Coze's path, as the Coze SDK calls it) from its input, its own state and the data file
 * stubs/server/backend-data.json, and the app's Remote Config values from that file (in place of
 * Firebase's server). No language, image, video or speech model can be had either, so
 * each job is done plainly from its input: chat replies are computed from the prompt (and a sent
 * picture's size and main colour), images are drawn from the prompt, videos are encoded from the
 * prompt and reference frames, transcripts are measured from the audio, read-aloud audio is a tone
 * per word, and the AI detector's score and rewrite come from the text. Not compiled into the app.
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.jcodec.api.awt.AWTSequenceEncoder
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.Rational
import java.awt.AlphaComposite
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

class BackendStandIn(dataFile: File = File("stubs/server/backend-data.json")) {

    private val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val baseDir: File = dataFile.absoluteFile.parentFile.parentFile.parentFile
    private val gson = Gson()
    private val server = MockWebServer()

    private class Work(val id: String, val uid: String, val scene: String, val mediaType: String,
                       val params: Map<String, String>, val created: Long, var cost: Int) {
        var deleted = false
        var error = ""
    }

    private class User(val uid: String) {
        var vipExpire = 0L
        var balance = 0
        val logs = mutableListOf<JsonObject>()
        val collectedFunctions = linkedSetOf<Int>()
        val favoriteBots = linkedSetOf<String>()
        val orders = mutableSetOf<String>()
        val isVip get() = vipExpire > System.currentTimeMillis()
    }

    private val devices = mutableMapOf<String, String>()
    private val users = mutableMapOf<String, User>()
    private val works = linkedMapOf<String, Work>()
    private val files = mutableMapOf<String, ByteArray>()
    private val commandCopies = mutableMapOf<String, Int>()
    private val createdCommands = mutableListOf<Map<String, String>>()
    private var nextUid = 100001
    private var nextLogId = 1

    /** Base URL of the REST service (ends with a slash). */
    val apiUrl: String get() = server.url("/").toString()

    /** URL of the chat sockets (both the chat and the AI-detector socket). */
    val socketUrl: String get() = "ws://${server.hostName}:${server.port}/wss"

    fun start(host: String = "127.0.0.1", port: Int = 0): BackendStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@BackendStandIn) {
                handle(request)
            }
        }
        server.start(InetAddress.getByName(host), port)
        return this
    }

    fun shutdown() = server.shutdown()

    /** The settings ApiClient and the sockets read, pointing at this server. */
    fun appProperties() = mapOf(
        "mateai.api.url" to apiUrl,
        "mateai.socket.url" to socketUrl,
        "mateai.detector.socket.url" to socketUrl,
        "mateai.cos.url" to apiUrl + "files/",
        "mateai.coze.url" to apiUrl,
        "mateai.remoteconfig.url" to apiUrl + "remoteconfig"
    )

    /** Points the app's clients at this server. */
    fun pointAppHere() = appProperties().forEach { (k, v) -> System.setProperty(k, v) }

    // ---- requests ----

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath.trimStart('/')
        if (path == "wss") return MockResponse().withWebSocketUpgrade(ChatSocket())
        if (request.method == "GET") return serveGet(path)
        if (path == "v1/audio/rooms") return createVoiceRoom(request)
        if (request.method == "PUT" && path.startsWith("files/")) {
            files[path.removePrefix("files/")] = request.body.readByteArray()
            return MockResponse().setResponseCode(200)
        }
        if (request.method == "DELETE" && path.startsWith("files/")) {
            return MockResponse().setResponseCode(if (files.remove(path.removePrefix("files/")) != null) 204 else 404)
        }
        val fileParts = mutableMapOf<String, Pair<String, ByteArray>>()
        val params = readParams(request, fileParts)
        if (path != "getModelPrice" && !signatureMatches(params)) return fail(1001, "sign error")
        return try {
            call(path, params, fileParts)
        } catch (e: Refused) {
            fail(e.status, e.message!!)
        }
    }

    private class Refused(val status: Int, msg: String) : Exception(msg)

    private fun call(path: String, p: Map<String, String>, fileParts: Map<String, Pair<String, ByteArray>>): MockResponse =
        when (path) {
            "deviceLogin" -> {
                val uuid = p["uuid"].orEmpty().ifEmpty { throw Refused(1002, "uuid missing") }
                val known = devices[uuid]
                val uid = known ?: (nextUid++).toString().also { devices[uuid] = it; users[it] = User(it) }
                ok(obj("uid" to uid, "user_type" to 0, "user_action" to if (known == null) 2 else 1))
            }
            "getConfig" -> ok(data["config"])
            "getUserVipInfo" -> ok(vipInfo(user(p)))
            "getVipPackage" -> ok(obj("list" to JsonArray().apply {
                data["vip_packages"].asJsonArray.filter { it.asJsonObject["type"].asString == p["type"] }.forEach { add(it) }
            }))
            "requestVipPackage" -> ok(obj("list" to (data["vip_package_pages"].asJsonObject[p["page_type"]] ?: JsonArray())))
            "handlePurchaseOnServer" -> purchase(user(p), p)
            "exchangeVipByCode" -> { user(p); throw Refused(1003, "invalid gift code") }
            "getModelPrice" -> ok(data["model_price"])
            "consumeUserDiamonds" -> {
                val user = user(p)
                val type = p["type"].orEmpty()
                val unit = data["model_price"].asJsonObject["ai_model"].asJsonObject[type]?.asInt
                    ?: throw Refused(1004, "unknown consumption type")
                val cost = unit * (p["seconds"]?.toIntOrNull() ?: 1)
                charge(user, cost, type)
                ok(obj("balance" to user.balance))
            }
            "coinLogs" -> {
                val user = user(p)
                val income = p["pm"] == "1"
                page(user.logs.filter { (it["change_num"].asInt > 0) == income }.reversed(), p["page"], p["pageSize"])
            }
            "getStsToken" -> stsToken(user(p))
            "getAiCommandList" -> ok(obj("list" to data["ai_commands"]))
            "getDefaultQuestions" -> ok(obj("list" to data["default_questions"]))
            "audioToText" -> {
                val (_, audio) = fileParts["audio"] ?: throw Refused(1002, "audio missing")
                ok(obj("text" to transcribe(audio, p["text_time"])))
            }
            "analyseFile" -> {
                val (name, bytes) = fileParts["file"] ?: throw Refused(1002, "file missing")
                ok(obj("content" to describeFile(name, bytes)))
            }
            "textToImage" -> {
                val url = storeImage(p["prompt"].orEmpty(), p["size"].orEmpty())
                ok(obj("created" to System.currentTimeMillis() / 1000,
                    "data" to JsonArray().apply { add(obj("revised_prompt" to p["prompt"].orEmpty(), "url" to url)) }))
            }
            "recordCommandCopy" -> {
                commandCopies.merge(p["id"].orEmpty(), 1, Int::plus)
                ok(obj("id" to p["id"].orEmpty(), "copies" to commandCopies[p["id"].orEmpty()]!!))
            }
            "recordCommandCreate" -> {
                createdCommands += mapOf("uid" to p["uid"].orEmpty(), "name" to p["name"].orEmpty(),
                    "describe" to p["describe"].orEmpty(), "prompt" to p["prompt"].orEmpty())
                ok(obj("id" to createdCommands.size))
            }
            "getHotFunctionList" -> {
                val top = p["top_num"]?.toIntOrNull() ?: 3
                val user = user(p)
                val hot = functions().sortedByDescending { f -> users.values.count { f["id"].asInt in it.collectedFunctions } }
                    .take(top).map { marked(it, user) }
                ok(obj("funcList" to JsonArray().apply { hot.forEach { add(it) } }))
            }
            "getCollectList" -> {
                val user = user(p)
                ok(JsonArray().apply { functions().filter { it["id"].asInt in user.collectedFunctions }.forEach { add(marked(it, user)) } })
            }
            "collectFunction", "cancelCollect" -> {
                val user = user(p)
                val id = p["id"]?.toIntOrNull() ?: throw Refused(1002, "id missing")
                if (functions().none { it["id"].asInt == id }) throw Refused(1006, "no such function")
                if (path == "collectFunction") user.collectedFunctions += id else user.collectedFunctions -= id
                ok(obj("id" to id))
            }
            "getExportContent" -> {
                val user = user(p)
                ok(obj("funcList" to JsonArray().apply {
                    data["function_categories"].asJsonArray.forEach { c ->
                        val category = c.asJsonObject.deepCopy()
                        category.add("func_list", JsonArray().apply { category["func_list"].asJsonArray.forEach { add(marked(it.asJsonObject, user)) } })
                        add(category)
                    }
                }))
            }
            "generateImage" -> generateImage(user(p), p)
            "generateVideo" -> generateVideo(user(p), p)
            "queryGenerateVideoResult" -> ok(taskDetail(ownWork(user(p), p["task_id"])))
            "deleteMyWork" -> {
                ownWork(user(p), p["task_id"]).deleted = true
                ok(obj("task_id" to p["task_id"].orEmpty()))
            }
            "getGenerateExample" -> page(data["generate_examples"].asJsonArray.map { it.asJsonObject }
                .filter { it["scene"]?.asString == p["scene"] }.map { withCover(it) }, p["page"], p["page_size"])
            "getWorkList" -> {
                val user = user(p)
                page(works.values.filter { it.uid == user.uid && !it.deleted && it.mediaType == p["mediaType"] }
                    .reversed().map { taskDetail(it) }, p["page"], p["pageSize"])
            }
            "optimizePrompt" -> {
                val original = p["prompt"].orEmpty()
                val words = original.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
                if (words.isEmpty()) throw Refused(1002, "prompt missing")
                val sentence = words.joinToString(" ").replaceFirstChar { it.uppercase() }
                ok(obj("optimize_prompt" to if (sentence.last() in ".!?") sentence else "$sentence.", "original_prompt" to original))
            }
            "getBotList" -> {
                val user = user(p)
                ok(obj("bots" to JsonArray().apply { bots().forEach { add(markedBot(it, user)) } }))
            }
            "searchChatBot" -> {
                val user = user(p)
                val keyword = p["keyword"].orEmpty().lowercase()
                ok(obj("bots" to JsonArray().apply {
                    bots().filter { keyword in it["bot_name"].asString.lowercase() || keyword in (it["description"]?.asString ?: "").lowercase() }
                        .forEach { add(markedBot(it, user)) }
                }))
            }
            "collectChatBot" -> {
                val user = user(p)
                // The app sends the bot's numeric id under bot_id.
                val botId = p["bot_id"].orEmpty()
                if (bots().none { it["id"].asString == botId }) throw Refused(1006, "no such bot")
                // Collecting a collected bot takes it out of the favourites again.
                if (!user.favoriteBots.add(botId)) user.favoriteBots -= botId
                ok(obj("bot_id" to botId, "is_collect" to if (botId in user.favoriteBots) 1 else 0))
            }
            "getChatBotCategory" -> {
                val user = user(p)
                ok(obj("bots" to JsonArray().apply {
                    data["bot_categories"].asJsonArray.forEach { c ->
                        val category = c.asJsonObject.deepCopy()
                        category.add("bots", JsonArray().apply { category["bots"].asJsonArray.forEach { add(markedBot(it.asJsonObject, user)) } })
                        add(category)
                    }
                }))
            }
            "getChatBotFavoriteList" -> {
                val user = user(p)
                ok(obj("bots" to JsonArray().apply { bots().filter { it["id"].asString in user.favoriteBots }.forEach { add(markedBot(it, user)) } }))
            }
            "text2Voice" -> ok(obj("audioUrl" to speak(p["text"].orEmpty().ifBlank { throw Refused(1002, "text missing") })))
            "getCozeAccessToken" -> cozeAccessToken(user(p))
            else -> MockResponse().setResponseCode(404)
        }

    private fun serveGet(path: String): MockResponse = when {
        path == "rate.txt" -> MockResponse().setBody(File(baseDir, data["rate_file"].asString).readText())
        // Remote Config's fetch: every key and its value as the app's defaults file gives them.
        path == "remoteconfig" -> json(obj("entries" to JsonObject().apply {
            // Each fetch sends the app's own defaults-file values as the fetched ones, with state
            // UPDATE every time, so fetched and default values always match here; Firebase's
            // server instead sends the values of the project's published Remote Config template.
            Regex("<key>(.*?)</key><value>(.*?)</value>").findAll(File(baseDir, data["remote_config_file"].asString).readText())
                .forEach { addProperty(it.groupValues[1], it.groupValues[2]) }
        }, "state" to "UPDATE"))
        path.startsWith("files/") -> files[path.removePrefix("files/")]
            ?.let { MockResponse().setBody(Buffer().write(it)).setHeader("Content-Type", contentType(path)) }
            ?: MockResponse().setResponseCode(404)
        else -> MockResponse().setResponseCode(404)
    }

    private fun readParams(request: RecordedRequest, fileParts: MutableMap<String, Pair<String, ByteArray>>): Map<String, String> {
        val params = linkedMapOf<String, String>()
        val type = request.getHeader("Content-Type")?.toMediaType() ?: return params
        if (type.subtype == "form-data") {
            MultipartReader(request.body, type.parameter("boundary")!!).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)!!.groupValues[1]
                    val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    val bytes = part.body.readByteArray()
                    if (fileName != null) fileParts[name] = fileName to bytes else params[name] = String(bytes)
                }
            }
        } else {
            request.body.readUtf8().split('&').filter { it.isNotEmpty() }.forEach {
                val (k, v) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
                params[k] = v
            }
        }
        return params
    }

    /** The app's signing: MD5 over `keyValue=<key>&<sorted non-empty params>`, key from the device uuid. */
    private fun signatureMatches(p: Map<String, String>): Boolean {
        val uuid = p["uuid"] ?: return false
        val key = md5(uuid + data["sign_salt"].asString).substring(3, 8)
        val signed = p.filterKeys { it !in setOf("sign", "content", "keyword") }.filterValues { it.isNotEmpty() }
            .toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        return md5("keyValue=$key&$signed").uppercase() == p["sign"]
    }

    // ---- users, money ----

    private fun user(p: Map<String, String>): User =
        users[p["uid"].orEmpty()] ?: throw Refused(1007, "unknown uid, log in first")

    private fun vipInfo(user: User) = obj(
        "balance" to user.balance,
        "vip_info" to obj(
            "vip_expire" to if (user.isVip) time(user.vipExpire) else "",
            "vip_level" to if (user.isVip) 1 else 0
        )
    )

    private fun purchase(user: User, p: Map<String, String>): MockResponse {
        val pkg = data["vip_packages"].asJsonArray.map { it.asJsonObject }
            .firstOrNull { it["product_code"].asString == p["product_code"] && it["type"].asString == p["package_type"] }
        val token = p["purchase_token"].orEmpty()
        if (pkg == null || token.isEmpty()) return ok(obj("is_use" to 0, "system_time" to time(System.currentTimeMillis())))
        if (user.orders.add(token)) {
            if (p["package_type"] == "1") {
                user.vipExpire = maxOf(user.vipExpire, System.currentTimeMillis()) + pkg["days"].asLong * 24 * 3600 * 1000
            }
            // a diamond pack's diamonds, or the gift that comes with a subscription's days
            user.balance += pkg["gold_num"].asInt
            log(user, pkg["gold_num"].asInt, p["product_code"].orEmpty(), "purchase")
        }
        return ok(obj("is_use" to 1, "system_time" to time(System.currentTimeMillis())))
    }

    private fun charge(user: User, cost: Int, remark: String, relateId: String = "") {
        if (user.balance < cost) throw Refused(1008, "not enough diamonds: $cost needed, ${user.balance} left")
        user.balance -= cost
        log(user, -cost, relateId, remark)
    }

    private fun log(user: User, change: Int, relateId: String, remark: String) {
        user.logs += obj("id" to nextLogId++, "uid" to user.uid, "change_num" to change, "balance_after" to user.balance,
            "type" to if (change > 0) 1 else 2, "relate_id" to relateId, "remark" to remark,
            "create_time" to time(System.currentTimeMillis()))
    }

    private fun stsToken(user: User): MockResponse {
        val credential = obj(
            "bucket" to "standin", "region" to "local", "oss_url" to apiUrl + "files/standin",
            "credentials" to obj("sessionToken" to UUID.randomUUID().toString(), "tmpSecretId" to user.uid,
                "tmpSecretKey" to UUID.randomUUID().toString()),
            "startTime" to System.currentTimeMillis() / 1000, "expiredTime" to System.currentTimeMillis() / 1000 + 1800
        )
        val encrypted = try {
            encrypt(credential, "sts_aes_key", "sts_aes_iv")
        } catch (e: Exception) {
            throw Refused(1009, "STS key or IV not usable: ${e.message}")
        }
        return ok(obj("encryptStr" to encrypted))
    }

    // ---- Coze voice rooms ----

    private class CozeGrant(val uid: String, val expires: Long)

    private val cozeTokens = mutableMapOf<String, CozeGrant>()
    private val voiceRooms = mutableListOf<Map<String, String>>()

    /** A Coze access token for [user], encrypted with the app's Coze key and IV as CozeTokenKt decrypts it. */
    private fun cozeAccessToken(user: User): MockResponse {
        val token = "pat_" + UUID.randomUUID().toString().replace("-", "")
        val seconds = data["coze_token_seconds"].asLong
        cozeTokens[token] = CozeGrant(user.uid, System.currentTimeMillis() + seconds * 1000)
        val plain = obj("access_token" to token, "expires_in" to seconds, "token_type" to "Bearer", "system_time" to time(System.currentTimeMillis()))
        return ok(obj("raw" to encrypt(plain, "coze_aes_key", "coze_aes_iv")))
    }

    /** [plain] encrypted with AES-CBC under the data file's [key] and [iv] entries, in Base64, as the app decrypts it. */
    private fun encrypt(plain: JsonObject, key: String, iv: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(data[key].asString.toByteArray(), "AES"), IvParameterSpec(data[iv].asString.toByteArray()))
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.toString().toByteArray()))
    }

    /**
     * Coze's room creation as the Coze SDK calls it (POST /v1/audio/rooms, bearer token, JSON): for a
     * token issued above, a room for the bot and voice asked for, and the RTC token that admits the
     * caller to it and names the bot's user there (Base64 JSON, read by the ByteRTC stand-in).
     */
    private fun createVoiceRoom(request: RecordedRequest): MockResponse {
        val token = request.getHeader("Authorization").orEmpty().removePrefix("Bearer ")
        val grant = cozeTokens[token]?.takeIf { it.expires > System.currentTimeMillis() }
            ?: return json(obj("code" to 4100, "msg" to "access token invalid or expired")).setResponseCode(401)
        val body = try { JsonParser.parseString(request.body.readUtf8()).asJsonObject } catch (e: Exception) { JsonObject() }
        fun field(name: String) = body[name]?.takeIf { it.isJsonPrimitive }?.asString
        val botId = field("bot_id").orEmpty()
        if (botId.isEmpty()) return json(obj("code" to 4000, "msg" to "bot_id missing")).setResponseCode(400)
        val roomId = UUID.randomUUID().toString().replace("-", "")
        val uid = field("uid") ?: "user_${grant.uid}"
        val appId = data["coze_rtc_app_id"].asString
        voiceRooms += mapOf("room_id" to roomId, "uid" to uid, "owner" to grant.uid, "bot_id" to botId,
            "voice_id" to field("voice_id").orEmpty())
        val rtcToken = Base64.getEncoder().encodeToString(
            obj("app_id" to appId, "room_id" to roomId, "uid" to uid, "bot_uid" to "bot_$botId").toString().toByteArray())
        return json(obj("code" to 0, "msg" to "",
            "data" to obj("room_id" to roomId, "app_id" to appId, "token" to rtcToken, "uid" to uid)))
    }

    // ---- works ----

    private fun price(scene: String, model: String?): JsonElement? =
        data["model_price"].asJsonObject["ai_model"].asJsonObject[scene]?.asJsonObject?.let { if (model == null) it else it[model] }

    private fun generateImage(user: User, p: Map<String, String>): MockResponse {
        val scene = p["scene"].orEmpty()
        val unit = price(scene, "doubao")?.asInt ?: throw Refused(1004, "unknown scene")
        val num = p["num"]?.toIntOrNull() ?: 1
        val id = UUID.randomUUID().toString()
        charge(user, unit * num, scene, id)
        val work = Work(id, user.uid, scene, "image", p, System.currentTimeMillis(), unit * num)
        works[id] = work
        val url = storeImage(p["prompt"].orEmpty(), p["size"].orEmpty(), "works/$id.png")
        return ok(obj("uid" to user.uid, "scene" to scene, "task_status" to "succeeded", "completion_tokens" to 0,
            "payload" to gson.toJsonTree(p.filterKeys { it in setOf("prompt", "seed", "size", "scene", "wm", "guidance_scale", "image") }),
            "media_type" to "image", "media_url" to url, "task_id" to id))
    }

    private fun generateVideo(user: User, p: Map<String, String>): MockResponse {
        val scene = p["scene"].orEmpty()
        val cost = price(scene, p["model"])?.asJsonObject?.get(p["rs"])?.asJsonObject?.get(p["dur"])?.asInt
            ?: throw Refused(1004, "no price for this scene, model, resolution and duration")
        val id = UUID.randomUUID().toString()
        charge(user, cost, scene, id)
        works[id] = Work(id, user.uid, scene, "video", p, System.currentTimeMillis(), cost)
        return ok(obj("uid" to user.uid, "scene" to scene, "task_id" to id, "task_status" to "queued", "media_type" to "video", "media_url" to ""))
    }

    private fun ownWork(user: User, taskId: String?): Work =
        works[taskId]?.takeIf { it.uid == user.uid && !it.deleted } ?: throw Refused(1006, "no such work")

    /** Images are done when made; a video task queues, runs, then its video is encoded (if that fails, the task fails and is refunded). */
    private fun taskDetail(work: Work): JsonObject {
        val age = (System.currentTimeMillis() - work.created) / 1000.0
        val runFor = data["video_task_seconds"].asDouble
        if (work.mediaType == "video" && age >= runFor && work.error.isEmpty() && "works/${work.id}.mp4" !in files) {
            try { renderVideo(work) } catch (e: Exception) { work.error = "video not encoded: $e" }
        }
        val status = when {
            work.mediaType == "image" -> "succeeded"
            age < runFor / 2 -> "queued"
            age < runFor -> "running"
            work.error.isNotEmpty() -> "failed"
            else -> "succeeded"
        }
        if (status == "failed" && work.cost > 0) {
            val user = users[work.uid]!!
            user.balance += work.cost
            log(user, work.cost, work.id, "refund")
            work.cost = 0
        }
        val done = status == "succeeded"
        val image = if (done) apiUrl + "files/works/${work.id}.png" else ""
        val media = if (done && work.mediaType == "video") apiUrl + "files/works/${work.id}.mp4" else image
        val (w, h) = if (work.mediaType == "video") VIDEO_W to VIDEO_H else 512 to 512
        return obj("task_id" to work.id, "task_status" to status, "media_type" to work.mediaType, "media_url" to media,
            "error_msg" to work.error,
            "thumbnail_url" to image, "thumbnail_width" to if (image.isEmpty()) 0 else w, "thumbnail_height" to if (image.isEmpty()) 0 else h)
    }

    /**
     * The video of a task, H.264 in MP4 (jcodec), 8 frames a second for its duration (at most 10 s):
     * the first reference frame (or the prompt's picture) fades into the last one (or the prompt's
     * picture) while the prompt's picture scrolls through and a dot of the prompt's colour crosses
     * the frame. Its first frame is the thumbnail.
     */
    private fun renderVideo(work: Work) {
        val p = work.params
        val prompt = p["prompt"].orEmpty()
        val refs = p["imageUrls"]?.let { JsonParser.parseString(it).asJsonArray.associate { r -> r.asJsonObject["role"].asString to r.asJsonObject["url"].asString } }
            ?: p["image_url"]?.takeIf { it.isNotEmpty() }?.let { mapOf("first_frame" to it) } ?: emptyMap()
        val picture = drawPrompt(prompt, VIDEO_W, VIDEO_H)
        val first = refs["first_frame"]?.let { readStored(it) }?.let { scaled(it) }
        val last = refs["last_frame"]?.let { readStored(it) }?.let { scaled(it) }
        val hash = MessageDigest.getInstance("SHA-256").digest(prompt.toByteArray())
        val dot = Color(hash[4].toInt() and 0xFF, hash[5].toInt() and 0xFF, hash[6].toInt() and 0xFF)
        val count = 8 * (p["dur"]?.toIntOrNull() ?: 5).coerceIn(1, 10)
        val file = File.createTempFile("standin-video", ".mp4")
        try {
            val encoder = AWTSequenceEncoder(NIOUtils.writableChannel(file), Rational.R(8, 1))
            for (i in 0 until count) {
                val t = i / (count - 1.0).coerceAtLeast(1.0)
                val frame = BufferedImage(VIDEO_W, VIDEO_H, BufferedImage.TYPE_3BYTE_BGR)
                val g = frame.createGraphics()
                val shift = (t * VIDEO_H).toInt()
                g.drawImage(picture, 0, -shift, null)
                g.drawImage(picture, 0, VIDEO_H - shift, null)
                if (first != null || last != null) {
                    g.drawImage(first ?: picture, 0, 0, null)
                    g.composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, t.toFloat())
                    g.drawImage(last ?: picture, 0, 0, null)
                    g.composite = AlphaComposite.SrcOver
                }
                g.color = dot
                g.fillOval((t * (VIDEO_W - 24)).toInt(), VIDEO_H / 2 - 12, 24, 24)
                g.dispose()
                if (i == 0) files["works/${work.id}.png"] = png(frame)
                encoder.encodeImage(frame)
            }
            encoder.finish()
            files["works/${work.id}.mp4"] = file.readBytes()
        } finally {
            file.delete()
        }
    }

    /** An image this stand-in stores (an upload or a work), read from its URL; null for other URLs or non-images. */
    private fun readStored(url: String): BufferedImage? =
        url.takeIf { it.startsWith(apiUrl + "files/") }?.let { files[it.removePrefix(apiUrl + "files/")] }?.let { ImageIO.read(it.inputStream()) }

    private fun scaled(image: BufferedImage) = BufferedImage(VIDEO_W, VIDEO_H, BufferedImage.TYPE_INT_RGB).apply {
        createGraphics().apply { drawImage(image, 0, 0, VIDEO_W, VIDEO_H, null); dispose() }
    }

    /** Draws a picture whose colours and bands come from the prompt's hash, once per [name]; returns its URL. */
    private fun storeImage(prompt: String, size: String, name: String = "works/${UUID.randomUUID()}.png"): String {
        val (w, h) = size.split('x').mapNotNull { it.toIntOrNull()?.coerceIn(16, 512) }.takeIf { it.size == 2 } ?: listOf(512, 512)
        files.getOrPut(name) { png(drawPrompt(prompt, w, h)) }
        return apiUrl + "files/$name"
    }

    private fun png(image: BufferedImage) = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()

    private fun drawPrompt(prompt: String, w: Int, h: Int): BufferedImage {
        val hash = MessageDigest.getInstance("SHA-256").digest(prompt.toByteArray())
        val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        val bands = 2 + (hash[0].toInt() and 7)
        for (i in 0 until bands) {
            g.color = Color(hash[1 + 3 * i].toInt() and 0xFF, hash[2 + 3 * i].toInt() and 0xFF, hash[3 + 3 * i].toInt() and 0xFF)
            g.fillRect(0, h * i / bands, w, h / bands + 1)
        }
        g.dispose()
        return image
    }

    private fun describeFile(name: String, bytes: ByteArray): String {
        val text = String(bytes, Charsets.UTF_8)
        val isText = bytes.isNotEmpty() && text.count { it == '\uFFFD' || (it < ' ' && it !in "\n\r\t") } * 20 < text.length
        return if (!isText) "$name: ${bytes.size} bytes of binary data."
        else {
            val lines = text.lines()
            val words = text.split(Regex("\\s+")).filter { it.isNotEmpty() }
            val common = words.map { it.lowercase().trim { c -> !c.isLetterOrDigit() } }.filter { it.length > 3 }
                .groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.take(5).joinToString(", ") { it.key }
            "$name: ${lines.size} lines, ${words.size} words, ${text.length} characters. Most used words: $common."
        }
    }

    // ---- speech ----

    /**
     * A transcript of the recording: for a WAV, its length and one word per half second for how
     * loud that stretch is; for other (compressed) audio, its length as recorded and its size.
     */
    private fun transcribe(audio: ByteArray, seconds: String?): String {
        val buf = ByteBuffer.wrap(audio).order(ByteOrder.LITTLE_ENDIAN)
        if (audio.size < 12 || String(audio, 0, 4) != "RIFF" || String(audio, 8, 4) != "WAVE") {
            return "(stand-in transcript) ${seconds ?: "?"} s of compressed audio, ${audio.size} bytes"
        }
        var channels = 1
        var rate = 16000
        var bits = 16
        var pos = 12
        while (pos + 8 <= audio.size) {
            val id = String(audio, pos, 4)
            val size = buf.getInt(pos + 4)
            if (id == "fmt ") {
                channels = buf.getShort(pos + 10).toInt()
                rate = buf.getInt(pos + 12)
                bits = buf.getShort(pos + 22).toInt()
            } else if (id == "data") {
                if (bits != 16) return "(stand-in transcript) ${size / (rate * channels * bits / 8)} s of $bits-bit audio"
                val frames = minOf(size, audio.size - pos - 8) / (2 * channels)
                val window = rate / 2
                val words = (0 until frames step window).map { start ->
                    val end = minOf(frames, start + window)
                    val rms = Math.sqrt((start until end).sumOf { f -> buf.getShort(pos + 8 + f * 2 * channels).toDouble().let { it * it } } / (end - start))
                    when {
                        rms < 300 -> "silence"
                        rms < 3000 -> "soft"
                        rms < 12000 -> "loud"
                        else -> "very loud"
                    }
                }
                return "(stand-in transcript) %.1f s: %s".format(frames.toDouble() / rate, words.joinToString(" "))
            }
            pos += 8 + size + (size and 1)
        }
        return "(stand-in transcript) no sound data in ${audio.size} bytes"
    }

    /** Reads the text aloud as a WAV (16 kHz mono): one tone per word, its pitch from the word, its length from the word's length. */
    private fun speak(text: String): String {
        val rate = 16000
        val samples = mutableListOf<Short>()
        text.trim().split(Regex("\\s+")).forEach { word ->
            val freq = 220.0 * Math.pow(2.0, Math.floorMod(word.lowercase().hashCode(), 24) / 12.0)
            val n = rate * word.length.coerceIn(2, 10) * 60 / 1000
            for (i in 0 until n) {
                val fade = minOf(1.0, minOf(i, n - i) / 160.0)
                samples += (Math.sin(2 * Math.PI * freq * i / rate) * 8000 * fade).toInt().toShort()
            }
            repeat(rate * 60 / 1000) { samples += 0 }
        }
        val wav = ByteBuffer.allocate(44 + samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + samples.size * 2).put("WAVE".toByteArray())
        wav.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        wav.put("data".toByteArray()).putInt(samples.size * 2)
        samples.forEach { wav.putShort(it) }
        val name = "voices/${UUID.randomUUID()}.wav"
        files[name] = wav.array()
        return apiUrl + "files/$name"
    }

    // ---- AI detector ----

    /**
     * The detector's two requests, read from their prompts (the text comes last, in brackets): a
     * score in the asked-for form, or the text rewritten; null for other prompts.
     */
    private fun detectorReply(prompt: String): String? {
        val text = Regex("\\n\\[(.*)]$", RegexOption.DOT_MATCHES_ALL).find(prompt)?.groupValues?.get(1) ?: return null
        return when {
            prompt.startsWith("Analyze the following article") -> aiScore(text).let { "AI percentage $it%,human percentage ${100 - it}%" }
            prompt.startsWith("Rewrite the following article") -> humanize(text)
            else -> null
        }
    }

    /** Long words and sentences of even length read as machine-made: 50 moved by the mean word length and the spread of sentence lengths, 1 to 99. */
    private fun aiScore(text: String): Int {
        val words = text.split(Regex("\\s+")).map { it.trim { c -> !c.isLetterOrDigit() } }.filter { it.isNotEmpty() }
        if (words.isEmpty()) return 50
        val sentences = text.split(Regex("[.!?]+")).map { it.split(Regex("\\s+")).count { w -> w.any(Char::isLetterOrDigit) } }.filter { it > 0 }
        val mean = sentences.average()
        val spread = Math.sqrt(sentences.sumOf { (it - mean) * (it - mean) } / sentences.size) / mean
        val meanWord = words.sumOf { it.length }.toDouble() / words.size
        return (50 + 10 * (meanWord - 4.5) - 60 * (spread - 0.3)).toInt().coerceIn(1, 99)
    }

    private val casualWords = listOf("do not" to "don't", "does not" to "doesn't", "did not" to "didn't", "is not" to "isn't",
        "are not" to "aren't", "cannot" to "can't", "will not" to "won't", "it is" to "it's", "that is" to "that's",
        "I am" to "I'm", "we are" to "we're", "they are" to "they're", "you are" to "you're", "however" to "but",
        "therefore" to "so", "utilize" to "use", "approximately" to "about", "in order to" to "to", "additionally" to "also",
        "purchase" to "buy", "commence" to "start", "assist" to "help", "numerous" to "many")

    /** The text in plainer words: contractions, and common formal words swapped for everyday ones (keeping a capital). */
    private fun humanize(text: String): String = casualWords.fold(text) { t, (formal, casual) ->
        Regex("\\b$formal\\b", RegexOption.IGNORE_CASE).replace(t) { m ->
            if (m.value[0].isUpperCase()) casual.replaceFirstChar { it.uppercase() } else casual
        }
    }

    // ---- pictures sent with a question ----

    private val colourNames = listOf("black" to 0x000000, "white" to 0xFFFFFF, "grey" to 0x808080, "red" to 0xD02020,
        "orange" to 0xF08020, "yellow" to 0xF0E030, "green" to 0x30A030, "cyan" to 0x30C0D0, "blue" to 0x2040D0,
        "purple" to 0x8030B0, "pink" to 0xF090C0, "brown" to 0x804820)

    /** What the picture at [url] is: its size and its main colour (the commonest after rounding), named and in hex. */
    private fun describePicture(url: String): String {
        val image = readStored(url) ?: return "I could not read a picture at $url."
        val counts = mutableMapOf<Int, Int>()
        for (y in 0 until image.height) for (x in 0 until image.width) counts.merge(image.getRGB(x, y) and 0xE0E0E0, 1, Int::plus)
        val main = counts.maxByOrNull { it.value }!!.key or 0x101010
        val name = colourNames.minByOrNull { (_, c) ->
            (0..2).sumOf { i -> ((main shr (8 * i) and 0xFF) - (c shr (8 * i) and 0xFF)).let { it * it } }
        }!!.first
        return "Your picture is ${image.width}x${image.height} pixels, mostly $name (#%06X).".format(main)
    }

    // ---- catalogue ----

    private fun functions(): List<JsonObject> =
        data["function_categories"].asJsonArray.flatMap { it.asJsonObject["func_list"].asJsonArray.map { f -> f.asJsonObject } }

    private fun bots(): List<JsonObject> =
        data["bot_categories"].asJsonArray.flatMap { it.asJsonObject["bots"].asJsonArray.map { b -> b.asJsonObject } }

    private fun marked(function: JsonObject, user: User) =
        function.deepCopy().apply { addProperty("is_collect", if (function["id"].asInt in user.collectedFunctions) 1 else 0) }

    /** An example's cover is drawn from its prompt, at its cover size. */
    private fun withCover(example: JsonObject) = example.deepCopy().apply {
        val url = storeImage(example["prompts"].asString, "${example["cover_width"]}x${example["cover_height"]}", "examples/${example["id"]}.png")
        addProperty("cover_url", url)
        addProperty("cover_thumb", url)
    }

    /** A bot's avatar is drawn from its name and its background from its description. */
    private fun markedBot(bot: JsonObject, user: User) = bot.deepCopy().apply {
        addProperty("is_collect", if (bot["id"].asString in user.favoriteBots) 1 else 0)
        addProperty("icon_url", storeImage(bot["bot_name"].asString, "128x128", "bots/${bot["id"].asString}-icon.png"))
        addProperty("background_image", storeImage(bot["description"].asString, "288x512", "bots/${bot["id"].asString}-background.png"))
    }

    // ---- chat socket ----

    /** Streams a reply computed from the prompt: general chat in `status` frames, character chat in `code`/`type` frames. */
    private inner class ChatSocket : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            socketsOpened().incrementAndGet()
            webSocket.send(obj("type" to "init", "client_id" to UUID.randomUUID().toString()).toString())
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val request = try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { null }
            if (request?.get("type")?.asString == "coze") {
                val question = request["additional_messages"]?.asJsonArray?.lastOrNull { it.asJsonObject["role"]?.asString == "user" }
                    ?.asJsonObject?.get("content")?.asString
                if (question.isNullOrBlank()) {
                    webSocket.send(obj("code" to 400, "message" to "no user message").toString())
                    return
                }
                val botId = request["bot_id"]?.asString.orEmpty()
                replyOf(question).forEach {
                    webSocket.send(obj("code" to 0, "type" to "answer", "role" to "assistant", "bot_id" to botId,
                        "content" to it, "content_type" to "text").toString())
                }
                webSocket.send(obj("code" to 0, "type" to "follow_up", "role" to "assistant", "bot_id" to botId,
                    "content" to "Tell me more about ${question.trim().split(Regex("\\s+")).last().trim { !it.isLetterOrDigit() }}?").toString())
                webSocket.send(obj("code" to 200, "bot_id" to botId).toString())
                return
            }
            val prompt = request?.get("prompt")?.asString
            if (prompt.isNullOrBlank()) {
                webSocket.send(obj("status" to 400, "content" to "no prompt").toString())
                return
            }
            val context = request["context"]?.asJsonArray ?: JsonArray()
            val tokens = (prompt + context.joinToString(" ")).split(Regex("\\s+")).size
            if (tokens > (request["max_token"]?.asInt ?: 2048)) {
                webSocket.send(obj("status" to 401, "content" to "token limit: $tokens words over ${request["max_token"]}").toString())
                return
            }
            val reply = detectorReply(prompt)?.let { pieces(it) }
                ?: replyOf(prompt, context.size(), request["image_url"]?.asString.orEmpty().ifEmpty { null }?.let { describePicture(it) })
            reply.forEach { webSocket.send(obj("status" to 0, "content" to it, "reasoning_content" to "").toString()) }
            webSocket.send(obj("status" to 200, "content" to "").toString())
        }
    }

    /** The reply, in the pieces it is streamed in: what was asked, measured, what the picture sent with it is, and its words in reverse. */
    private fun replyOf(prompt: String, earlierTurns: Int = 0, picture: String? = null): List<String> {
        val words = prompt.trim().split(Regex("\\s+"))
        val reply = "(stand-in backend, no language model) You wrote ${words.size} word" + (if (words.size == 1) "" else "s") +
            " after $earlierTurns earlier turn" + (if (earlierTurns == 1) "" else "s") + ". " + (picture?.let { "$it " } ?: "") +
            "Backwards: " + words.reversed().joinToString(" ")
        return pieces(reply)
    }

    /** [text] in the pieces it is streamed in: a word each, with the space before it. */
    private fun pieces(text: String) = text.split(" ").mapIndexed { i, w -> if (i == 0) w else " $w" }

    // ---- JSON ----

    private fun obj(vararg fields: Pair<String, Any?>) = JsonObject().apply {
        fields.forEach { (k, v) ->
            when (v) {
                is JsonElement -> add(k, v)
                is Number -> addProperty(k, v)
                is String -> addProperty(k, v)
                is Boolean -> addProperty(k, v)
                else -> add(k, gson.toJsonTree(v))
            }
        }
    }

    private fun page(items: List<JsonObject>, page: String?, size: String?): MockResponse {
        val n = page?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val s = size?.toIntOrNull()?.coerceAtLeast(1) ?: 24
        return ok(obj("list" to JsonArray().apply { items.drop((n - 1) * s).take(s).forEach { add(it) } }))
    }

    private fun ok(content: JsonElement?) = json(obj("Header" to obj("msg" to "ok", "status" to 0), "Content" to content))

    private fun fail(status: Int, msg: String) = json(obj("Header" to obj("msg" to msg, "status" to status), "Content" to null))

    private fun json(body: JsonObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun time(millis: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(millis))

    private fun contentType(path: String) = when {
        path.endsWith(".png") -> "image/png"
        path.endsWith(".wav") -> "audio/wav"
        path.endsWith(".mp4") -> "video/mp4"
        else -> "application/octet-stream"
    }

    companion object {
        private const val VIDEO_W = 256
        private const val VIDEO_H = 144

        /**
         * The one stand-in of this JVM, started on first use and pointed at: the app's clients read
         * its URLs once, and each Robolectric sandbox loads this class anew, so the instance is kept
         * in the system properties.
         */
        @JvmStatic
        fun shared(): Any = synchronized(System.getProperties()) {
            System.getProperties().getOrPut("standin.server") { BackendStandIn().start().also { it.pointAppHere() } }
        }

        /** Chat sockets opened so far (a test waits for its screen's own before sending), kept where each sandbox sees it. */
        @JvmStatic
        fun socketsOpened() = synchronized(System.getProperties()) {
            System.getProperties().getOrPut("standin.socketsOpened") { java.util.concurrent.atomic.AtomicInteger() } as java.util.concurrent.atomic.AtomicInteger
        }

        /** Start command: port and host from the arguments or -Dstandin.port / -Dstandin.host; prints the URLs to point the app at. */
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("java.awt.headless", "true")
            val port = args.getOrNull(0) ?: System.getProperty("standin.port", "8080")
            val host = args.getOrNull(1) ?: System.getProperty("standin.host", "127.0.0.1")
            val server = BackendStandIn().start(host, port.toInt())
            println("Stand-in backend: " + server.appProperties().entries.joinToString(" ") { "-D${it.key}=${it.value}" })
            Thread.currentThread().join()
        }
    }
}
