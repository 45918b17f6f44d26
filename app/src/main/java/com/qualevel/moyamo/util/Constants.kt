package com.qualevel.moyamo.util

object Constants {
    // The TEST server is the one the moyamo.server.url setting names (by default a server on this
    // machine); MyApplication.prefs.connectServer chooses between the two.
    const val API_BASE_URL_REAL = "https://api.plantshare.example/"
    val API_BASE_URL_TEST: String
        get() = System.getProperty("moyamo.server.url", "http://localhost:8080/")
    val EMERGENCY_API_URL: String
        get() = System.getProperty("moyamo.emergency.url", API_BASE_URL_TEST)

    const val TAKE_IMAGE = 1001
    const val PICK_IMAGE = 1002
    const val BASE_WIDTH = 1080

    // Values of prefs.postPosition: the home tab to show after a post is written.
    const val collectToRecommed = "recommend"
    const val collectToName = "question"
    const val collectToClinic = "clinic"
    const val collectToGuideBook = "guidebook"
    const val collectToMagazine = "magazine"
    const val collectToPhotoAlbum = "photo"
    const val collectToTv = "television"
    const val collectToBrag = "boast"
    const val collectToFreeBoard = "free"

    // Labels of the clinic condition codes, as the clinic post form shows them.
    val conditionHashMap: HashMap<String, String> = hashMapOf(
        "OUTDOOR" to "실외",
        "INDOOR" to "실내",
        "VERANDA" to "베란다",
        "SUN" to "양지",
        "HALF" to "반양지/반음지",
        "SHADE" to "음지",
        "PERIOD" to "주기적으로 \n한번씩",
        "LITTLE" to "조금씩 자주",
        "THINK" to "생각날 때마다 \n한번씩",
        "HARD_DRY" to "흙이 충분히 \n마른 후 듬뿍",
        "DRY" to "겉흙이 \n마른 후 듬뿍",
        "ETC" to "기타",
        "UNDER_TWO_WEEKS" to "2주 \n이내",
        "UNDER_TWO_YEARS" to "2년 \n이내",
        "OVER_TWO_YEARS" to "2년 \n이상",
        "NONE" to "없음",
        "UNDER_SIX_MONTHS" to "6개월 \n이내",
        "OVER_SIX_MONTHS" to "6개월 \n이상",
        "UNDER_ONE_YEAR" to "1년 \n이내",
        "OVER_ONE_YEAR" to "1년 \n이상",
        "JEJU_ISLAND" to "제주도",
        "SOUTHERN_COAST" to "남해안",
        "SOUTHERN_INLAND" to "남부 \n내륙",
        "CENTRAL_INLAND" to "중부 \n지방",
        "ALPINE_REGION" to "강원도 \n고산지방",
        "INSECT" to "해충이 \n있어요",
        "VIRUS_OR_FUNGUS" to "균/곰팡이 \n피해 같아요",
        "DONT_KNOW" to "잘 \n모르겠어요",
        "NOT_ISSUE" to "거의 \n멀쩡해요",
        "ONE_THIRD" to "시든 잎이 \n조금 있어요",
        "TWO_THIRD" to "식물이 대부분 \n시들었어요"
    )
}
