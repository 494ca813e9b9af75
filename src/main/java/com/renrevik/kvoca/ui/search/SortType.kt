package com.renrevik.kvoca.ui.search

/**
 * ABC is the sort used when the current sort is null.
 */
enum class SortType(type: String) {

    // ABC 순으로 출력
    ABC("ABC"),

    // 최근 생성된 순
    NEW("NEW"),

    // 학습 인기 순서로 출력
    POP("POP")
}
