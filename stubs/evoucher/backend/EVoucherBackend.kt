// A small working replacement of the eVoucher backend, which can't be had here: an HTTP server on
// localhost (the JDK's own server) that serves every endpoint that the SDK's ApiService calls, but
// GET /users, which nothing calls. Its state starts from seed.json beside this file and every answer
// is computed from that state and the request. It serves its images itself, as small placeholder
// PNGs. The shop's scan that redeems an activated code happens outside the app: scan() stands in
// for it, in-process. Run alone: see the README.
package evoucher.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.CRC32
import java.util.zip.Deflater

class EVoucherBackend(port: Int = 0) {
    class Member(val name: String, val phone: String, val member_token: String, val company_token: String, val eshop_token: String)
    class Company(val title: String, val alias: String, val description: String, val logo: String)
    class Group(
        val id: Int, val title: String, val alias: String, val description: String, val terms: String,
        val company: Company, val price: String, val active_minutes: Int, val web_link: Boolean,
        val categories: List<Int>, val thumbnail: String, val pre_activate_title: String?,
        val pre_activate_message: String?, val pre_activate_message_remark: String?, val pre_next_activate_message: String?
    )
    class Category(val id: Int, val title: String, val alias: String, val description: String)
    class Campaign(val id: Int, val title: String, val banner: String)
    class Card(val id: Int, val title: String, val description: String, val image: String)
    class SeedBatch(
        val member: String, val group: Int, val campaign: Int?, val quantity: Int, val available_to_transfer: Int,
        val redemption_start: String, val redemption_end: String, val redeemed: Int?, val copies: Int?
    )
    class Seed(
        val settings: JsonObject, val members: List<Member>, val groups: List<Group>, val categories: List<Category>,
        val campaigns: List<Campaign>, val greeting_cards: List<Card>, val batches: List<SeedBatch>
    )

    /** One voucher: available, then activated (with a code) and redeemed by the shop's scan. */
    class Voucher(val id: Int, var status: String = "available", var code: String? = null,
                  var activatedUntil: LocalDateTime? = null, var redeemedAt: LocalDateTime? = null)
    class Batch(val uuid: String, var member: Member, val group: Group, val campaign: Int?, var availableToTransfer: Int,
                val start: LocalDate, val end: LocalDate, val vouchers: MutableList<Voucher>)
    class Transfer(val id: Int, val from: Member, val to: Member, val batch: Batch, val quantity: Int, val senderName: String?,
                   val message: String?, val cardImage: String?, val at: LocalDateTime, var seenAt: LocalDateTime? = null)

    private class Failure(val status: Int, message: String) : Exception(message)

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val seed: Seed = gson.fromJson(
        EVoucherBackend::class.java.getResource("seed.json")!!.readText(), Seed::class.java
    )
    private val ids = AtomicInteger(1000)
    private val batches = mutableListOf<Batch>()
    private val transfers = mutableListOf<Transfer>()
    private val sessions = mutableMapOf<String, Member>()
    private val uploads = mutableMapOf<Int, ByteArray>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** The clock that activation and expiry read; a run or test may move it. */
    var now: () -> LocalDateTime = { LocalDateTime.now() }

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        for (b in seed.batches) repeat(b.copies ?: 1) {
            val group = seed.groups.first { it.id == b.group }
            val vouchers = MutableList(b.quantity) { Voucher(ids.incrementAndGet()) }
            vouchers.take(b.redeemed ?: 0).forEach { it.status = "redeemed"; it.redeemedAt = LocalDate.parse(b.redemption_start).atTime(12, 0) }
            batches += Batch(UUID.randomUUID().toString(), member(b.member), group, b.campaign, b.available_to_transfer,
                LocalDate.parse(b.redemption_start), LocalDate.parse(b.redemption_end), vouchers)
        }
        server.createContext("/") { exchange ->
            val (status, body, type) = try {
                route(exchange)
            } catch (e: Failure) {
                Triple(e.status, gson.toJson(mapOf("message" to e.message)).toByteArray(), "application/json")
            } catch (e: Exception) {
                Triple(400, gson.toJson(mapOf("message" to e.toString())).toByteArray(), "application/json")
            }
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start(): EVoucherBackend = apply { server.start() }

    fun stop() = server.stop(0)

    /** The shop's scan of an activated code: the voucher is redeemed. */
    @Synchronized
    fun scan(code: String) {
        val voucher = batches.flatMap { it.vouchers }.firstOrNull { it.code == code && status(it) == "activated" }
            ?: throw IllegalArgumentException("No activated voucher has the code $code")
        voucher.status = "redeemed"
        voucher.redeemedAt = now()
    }

    private fun member(phone: String) = seed.members.first { it.phone == phone }

    @Synchronized
    private fun route(x: HttpExchange): Triple<Int, ByteArray, String> {
        val path = x.requestURI.path.trimEnd('/')
        val method = x.requestMethod
        if (method == "GET" && path.startsWith("/images/")) return Triple(200, image(path), "image/png")
        if (method == "GET" && path.startsWith("/web/")) return json(200, web(x, path.substringAfterLast('/')), "text/html")
        val query = query(x.requestURI.rawQuery)
        if (method == "POST" && path == "/api/v1/member/auth/login") return json(200, login(body(x)))
        if (method == "POST" && path == "/api/v1/images/upload") return json(200, upload(x))
        val me = sessions[x.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")]
            ?: throw Failure(401, "Unauthenticated.")
        val answer: Any = when {
            method == "GET" && path == "/api/v1/voucher-settings/info" -> mapOf("data" to seed.settings)
            method == "GET" && path == "/api/v1/member/vouchers" -> list(me, query)
            method == "GET" && path.startsWith("/api/v1/member/vouchers/status/") -> statusOf(me, path.substringAfterLast('/'))
            method == "GET" && path.startsWith("/api/v1/member/vouchers/") ->
                detail(me, path.substringAfterLast('/'), query["identifier"]?.firstOrNull() ?: throw Failure(422, "The identifier is required."))
            method == "POST" && path.startsWith("/api/v1/member/vouchers/use/") -> use(me, path.substringAfterLast('/'))
            method == "POST" && path.startsWith("/api/v1/member/activated-vouchers/show/") -> show(me, path.substringAfterLast('/'))
            method == "GET" && path == "/api/v1/vouchers/categories" ->
                mapOf("data" to seed.categories.filter { c -> batches.any { it.member == me && c.id in it.group.categories } }.map(::category))
            method == "GET" && path == "/api/v1/categories" -> mapOf("data" to seed.categories.map(::category))
            method == "GET" && path == "/api/v1/campaigns" ->
                mapOf("data" to seed.campaigns.map { mapOf("id" to it.id, "title" to it.title, "banner_url" to url(it.banner)) })
            method == "GET" && path == "/api/v1/greeting-cards" -> mapOf("data" to seed.greeting_cards.map {
                mapOf("id" to it.id.toString(), "title" to it.title, "description" to it.description, "image_url" to url(it.image))
            })
            method == "POST" && path == "/api/v1/member/vouchers/transfer/validate-member" -> validate(me, body(x))
            method == "POST" && path == "/api/v1/member/vouchers/transfer" -> transfer(me, body(x))
            method == "GET" && path == "/api/v1/member/received-vouchers" ->
                mapOf("data" to transfers.filter { it.to == me && it.seenAt == null }.map(::received))
            method == "PATCH" && path.startsWith("/api/v1/member/received-vouchers/read/") -> read(me, path.substringAfterLast('/').toInt())
            else -> throw Failure(404, "No route for $method $path.")
        }
        return json(200, answer)
    }

    private fun json(status: Int, answer: Any, type: String = "application/json") =
        Triple(status, (answer as? String ?: gson.toJson(answer)).toByteArray(), type)

    private fun body(x: HttpExchange): JsonObject = JsonParser.parseString(x.requestBody.readBytes().decodeToString()).asJsonObject

    private fun query(raw: String?): Map<String, List<String>> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })

    private fun login(body: JsonObject): Map<String, Any> {
        val member = if (body.has("token")) {
            val token = body["token"].asString.removePrefix("Bearer ")
            seed.members.firstOrNull { it.eshop_token == token }
        } else {
            seed.members.firstOrNull {
                it.member_token == body["member_token"]?.asString && it.company_token == body["company_token"]?.asString
            }
        } ?: throw Failure(401, "These tokens belong to no member.")
        val token = UUID.randomUUID().toString()
        sessions[token] = member
        return mapOf("accessToken" to token, "expiresIn" to 3600, "refreshToken" to UUID.randomUUID().toString(), "tokenType" to "Bearer")
    }

    /** The voucher's state now: an activation whose time is up counts as used. */
    private fun status(v: Voucher) = when {
        v.status == "activated" && now().isAfter(v.activatedUntil) -> "used"
        else -> v.status
    }

    private fun open(b: Batch) = b.vouchers.filter { status(it) == "available" }

    private fun expired(b: Batch) = now().toLocalDate().isAfter(b.end)

    /** The rows of one tab, each with the date that sorting and the date range read: the end of redemption, the use or the send. */
    private fun rows(me: Member, type: String): List<Pair<LocalDateTime, Map<String, Any?>>> = when (type) {
        "available" -> batches.filter { it.member == me && !expired(it) && open(it).isNotEmpty() }.map { it.end.atStartOfDay() to batchRow(it, "available") }
        "expired" -> batches.filter { it.member == me && expired(it) && open(it).isNotEmpty() }.map { it.end.atStartOfDay() to batchRow(it, "expired") }
        "redeemed" -> batches.filter { it.member == me }.flatMap { b ->
            b.vouchers.filter { status(it) == "redeemed" || status(it) == "used" }.map { v -> (v.redeemedAt ?: v.activatedUntil!!) to voucherRow(b, v) }
        }
        "transferred" -> transfers.filter { it.from == me }.map { it.at to transferRow(it) }
        else -> throw Failure(422, "Unknown type $type.")
    }

    private fun list(me: Member, q: Map<String, List<String>>): Map<String, Any?> {
        val categories = q["category_ids[]"].orEmpty().map { it.toInt() }
        val campaigns = q["campaign_ids[]"].orEmpty().map { it.toInt() }
        val from = q["start_date"]?.firstOrNull()?.let(LocalDate::parse)
        val to = q["end_date"]?.firstOrNull()?.let(LocalDate::parse)
        var rows = rows(me, q["type"]?.firstOrNull() ?: "available").filter { (date, row) ->
            val group = row["group"] as Group
            (categories.isEmpty() || group.categories.any { it in categories }) &&
                (campaigns.isEmpty() || row["campaign"] in campaigns) &&
                (from == null || !date.toLocalDate().isBefore(from)) && (to == null || !date.toLocalDate().isAfter(to))
        }.sortedBy { it.first }.map { it.second }
        if (q["sort_by"]?.firstOrNull() != "oldest") rows = rows.reversed()
        val perPage = q["paginate"]?.firstOrNull()?.toInt() ?: 20
        val page = q["page"]?.firstOrNull()?.toInt() ?: 1
        val lastPage = maxOf(1, (rows.size + perPage - 1) / perPage)
        val slice = rows.drop((page - 1) * perPage).take(perPage).map { it - "group" - "campaign" }
        val pageUrl = { p: Int -> "${baseUrl}api/v1/member/vouchers?page=$p" }
        return mapOf(
            "data" to slice,
            "links" to mapOf("first" to pageUrl(1), "last" to pageUrl(lastPage),
                "prev" to if (page > 1) pageUrl(page - 1) else null, "next" to if (page < lastPage) pageUrl(page + 1) else null),
            "meta" to mapOf("current_page" to page, "from" to (page - 1) * perPage + 1, "last_page" to lastPage, "links" to emptyList<Any>(),
                "path" to "${baseUrl}api/v1/member/vouchers", "per_page" to perPage, "to" to (page - 1) * perPage + slice.size,
                "total" to rows.size, "total_voucher" to rows.sumOf { (it["quantity"] as Int) }.toString())
        )
    }

    private fun group(g: Group) = mapOf(
        "id" to g.id, "title" to g.title, "alias" to g.alias, "description" to g.description, "active_minutes" to g.active_minutes,
        "terms_and_conditions" to g.terms, "thumbnail_url" to url(g.thumbnail),
        "categories" to seed.categories.filter { it.id in g.categories }.map(::category),
        "company" to mapOf("title" to g.company.title, "alias" to g.company.alias, "description" to g.company.description, "logo_url" to url(g.company.logo)),
        "face_value" to mapOf("display" to "$${g.price}", "price" to g.price, "unit" to mapOf("description" to null, "position" to "prefix", "value" to "$")),
        "pre_activate_title" to g.pre_activate_title, "pre_activate_message" to g.pre_activate_message,
        "pre_activate_message_remark" to g.pre_activate_message_remark
    )

    private fun category(c: Category) = mapOf("id" to c.id, "title" to c.title, "alias" to c.alias, "description" to c.description)

    private fun batchRow(b: Batch, type: String): Map<String, Any?> {
        val quantity = open(b).size
        return mapOf(
            "id" to null, "batch_uuid" to b.uuid, "status" to type, "quantity" to quantity, "quantity_display" to "x$quantity",
            "bottom_text" to (if (type == "expired") "Expired on ${b.end}" else "Valid until ${b.end}"),
            "available_to_transfer" to if (type == "available") minOf(b.availableToTransfer, quantity) else 0,
            "is_available_to_activate" to (type == "available" && !now().toLocalDate().isBefore(b.start)),
            "activated_until" to "", "redemption_start" to b.start.toString(), "redemption_end" to b.end.toString(),
            "voucher_group" to group(b.group), "group" to b.group, "campaign" to b.campaign
        )
    }

    private fun voucherRow(b: Batch, v: Voucher) = mapOf(
        "id" to v.id, "batch_uuid" to b.uuid, "status" to status(v), "quantity" to 1, "quantity_display" to "x1",
        "bottom_text" to "Used on ${(v.redeemedAt ?: v.activatedUntil)!!.toLocalDate()}", "available_to_transfer" to 0,
        "is_available_to_activate" to false, "activated_until" to v.activatedUntil?.format(stamp).orEmpty(),
        "redemption_start" to b.start.toString(), "redemption_end" to b.end.toString(),
        "voucher_group" to group(b.group), "group" to b.group, "campaign" to b.campaign
    )

    private fun transferRow(t: Transfer) = mapOf(
        "id" to t.id, "batch_uuid" to t.batch.uuid, "status" to "transferred", "quantity" to t.quantity, "quantity_display" to "x${t.quantity}",
        "bottom_text" to "Sent to ${t.to.phone} on ${t.at.toLocalDate()}", "available_to_transfer" to 0, "is_available_to_activate" to false,
        "activated_until" to "", "redemption_start" to t.batch.start.toString(), "redemption_end" to t.batch.end.toString(),
        "voucher_group" to group(t.batch.group), "group" to t.batch.group, "campaign" to t.batch.campaign
    )

    private fun batchOf(me: Member, uuid: String) = batches.firstOrNull { it.uuid == uuid && it.member == me }
        ?: throw Failure(404, "No voucher batch $uuid.")

    private fun detail(me: Member, type: String, identifier: String): Map<String, Any?> {
        val row: Map<String, Any?> = when (type) {
            "available", "expired" -> batchRow(batchOf(me, identifier), type)
            "redeemed" -> batches.filter { it.member == me }.firstNotNullOfOrNull { b ->
                b.vouchers.firstOrNull { it.id.toString() == identifier }?.let { voucherRow(b, it) }
            }
            "transferred" -> transfers.firstOrNull { it.from == me && it.id.toString() == identifier }?.let(::transferRow)
            else -> null
        } ?: throw Failure(404, "No $type voucher $identifier.")
        return mapOf("data" to row - "group" - "campaign")
    }

    private fun activated(b: Batch, v: Voucher): Map<String, Any?> = mapOf(
        "is_web_link" to b.group.web_link, "voucher_code" to v.code,
        "barcode_image" to if (b.group.web_link) null else url("/images/code/${v.code}.png"),
        "webview_url" to if (b.group.web_link) url("/web/${v.code}") else null,
        "activated_until" to v.activatedUntil!!.format(stamp),
        "show_next_button" to open(b).isNotEmpty(), "pre_next_activate_message" to b.group.pre_next_activate_message,
        "voucher_group" to mapOf("title" to b.group.title, "face_value" to mapOf("price" to b.group.price))
    )

    private fun use(me: Member, uuid: String): Map<String, Any?> {
        val b = batchOf(me, uuid)
        if (expired(b)) throw Failure(422, "This voucher has expired.")
        val v = open(b).firstOrNull() ?: throw Failure(422, "No voucher of this batch is left to use.")
        v.code = (10000000 + ids.incrementAndGet() * 7919 % 90000000).toString()
        v.activatedUntil = now().plusMinutes(b.group.active_minutes.toLong())
        v.status = if (b.group.active_minutes == 0) "redeemed" else "activated"
        if (v.status == "redeemed") v.redeemedAt = now()
        if (b.availableToTransfer > open(b).size) b.availableToTransfer = open(b).size
        return mapOf("data" to activated(b, v))
    }

    private fun show(me: Member, uuid: String): Map<String, Any?> {
        val b = batchOf(me, uuid)
        return mapOf("data" to b.vouchers.filter { status(it) == "activated" }.map { activated(b, it) })
    }

    private fun statusOf(me: Member, code: String): Map<String, Any?> {
        val v = batches.filter { it.member == me }.flatMap { it.vouchers }.firstOrNull { it.code == code }
            ?: throw Failure(404, "No voucher has the code $code.")
        return mapOf("data" to mapOf("status" to status(v)))
    }

    private fun validate(me: Member, body: JsonObject): Map<String, Any?> {
        val phone = body["identifier"].asString
        val groups = body["batchUuids"].asJsonArray.map { batchOf(me, it.asString) }.map { b ->
            val g = b.group
            mapOf("batch_uuid" to b.uuid, "bottom_text" to "Valid until ${b.end}", "quantity" to open(b).size,
                "available_to_transfer" to minOf(b.availableToTransfer, open(b).size),
                "voucher_group" to mapOf("title" to g.title, "thumbnail_url" to url(g.thumbnail), "face_value" to mapOf("price" to g.price)))
        }
        val isMember = seed.members.any { it.phone == phone && it != me }
        return mapOf("data" to mapOf("is_member" to isMember, "identifier" to phone, "voucher_groups" to groups))
    }

    private fun transfer(me: Member, body: JsonObject): Map<String, Any?> {
        val to = seed.members.firstOrNull { it.phone == body["identifier"].asString && it != me }
            ?: throw Failure(422, "This phone number belongs to no member.")
        val item = body["vouchers"].asJsonArray.first().asJsonObject
        val from = batchOf(me, item["batch_uuid"].asString)
        val quantity = item["quantity"].asInt
        if (quantity < 1 || quantity > minOf(from.availableToTransfer, open(from).size)) {
            throw Failure(422, "Only ${minOf(from.availableToTransfer, open(from).size)} of these vouchers can be shared.")
        }
        val moved = open(from).take(quantity)
        from.vouchers.removeAll(moved)
        from.availableToTransfer -= quantity
        val batch = Batch(UUID.randomUUID().toString(), to, from.group, from.campaign, 0, from.start, from.end, moved.toMutableList())
        batches += batch
        val cardImage = body["greeting_card_id"]?.takeIf { !it.isJsonNull }?.asInt?.let { id -> url(seed.greeting_cards.first { it.id == id }.image) }
            ?: body["image_id"]?.takeIf { !it.isJsonNull }?.asInt?.let { url("/images/upload/$it.png") }
        val transfer = Transfer(ids.incrementAndGet(), me, to, batch, quantity, body["sender_name"]?.takeIf { !it.isJsonNull }?.asString,
            body["message"]?.takeIf { !it.isJsonNull }?.asString, cardImage, now())
        transfers += transfer
        return mapOf("data" to transferRow(transfer) - "group" - "campaign")
    }

    private fun received(t: Transfer) = mapOf(
        "id" to t.id, "batch_uuid" to t.batch.uuid, "sender_name" to (t.senderName ?: t.from.name),
        "greeting_card_image_url" to t.cardImage.orEmpty(), "message" to t.message.orEmpty(), "quantity" to t.quantity,
        "received_at" to t.at.format(stamp), "seen_at" to t.seenAt?.format(stamp).orEmpty(), "voucher_group" to group(t.batch.group)
    )

    private fun read(me: Member, id: Int): Map<String, Any?> {
        val t = transfers.firstOrNull { it.id == id && it.to == me } ?: throw Failure(404, "No received voucher $id.")
        t.seenAt = t.seenAt ?: now()
        return mapOf("data" to received(t))
    }

    /** A multipart upload of one file: kept, and served back under /images/upload/. */
    private fun upload(x: HttpExchange): Map<String, Any?> {
        val boundary = x.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
        if (boundary.isNullOrEmpty()) throw Failure(422, "A multipart body is required.")
        val raw = x.requestBody.readBytes()
        val text = String(raw, Charsets.ISO_8859_1)
        val start = text.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: throw Failure(422, "The file part is missing.")
        val end = text.indexOf("\r\n--$boundary", start)
        val id = ids.incrementAndGet()
        uploads[id] = raw.copyOfRange(start + 4, end)
        return mapOf("data" to mapOf("image_id" to id))
    }

    private fun url(path: String) = baseUrl + path.removePrefix("/")

    private fun web(x: HttpExchange, code: String): String {
        if (sessions[x.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")] == null) throw Failure(401, "Unauthenticated.")
        return "<html><body><h1>$code</h1><img src=\"${url("/images/code/$code.png")}\"></body></html>"
    }

    /** Uploaded images as they were sent; any other image path a solid square in a colour of its name. */
    private fun image(path: String): ByteArray {
        path.removePrefix("/images/upload/").removeSuffix(".png").toIntOrNull()?.let { uploads[it]?.let { bytes -> return bytes } }
        val crc = CRC32().apply { update(path.toByteArray()) }.value.toInt()
        return png(48, byteArrayOf((crc shr 16).toByte(), (crc shr 8).toByte(), crc.toByte()))
    }

    private fun png(size: Int, rgb: ByteArray): ByteArray {
        val rows = ByteArrayOutputStream()
        repeat(size) { rows.write(0); repeat(size) { rows.write(rgb) } }
        val deflater = Deflater().apply { setInput(rows.toByteArray()); finish() }
        val data = ByteArray(rows.size() + 64).let { it.copyOf(deflater.deflate(it)) }
        val out = ByteArrayOutputStream().apply { write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        fun chunk(type: String, body: ByteArray) {
            val crc = CRC32().apply { update(type.toByteArray()); update(body) }.value
            out.write(int(body.size)); out.write(type.toByteArray()); out.write(body); out.write(int(crc.toInt()))
        }
        chunk("IHDR", int(size) + int(size) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", data)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun int(v: Int) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())
}

/** Runs the replacement alone: the port is the first argument (0, or none, for a free one). */
fun main(args: Array<String>) {
    val backend = EVoucherBackend(args.firstOrNull()?.toInt() ?: 0).start()
    println("eVoucher backend replacement at ${backend.baseUrl}")
}
