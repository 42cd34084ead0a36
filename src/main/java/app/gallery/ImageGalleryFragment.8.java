package app.gallery;

import androidx.fragment.app.Fragment;

/**
 * Declares no constructor, so Java supplies the implicit public no-argument one. The Android
 * fragment framework needs that constructor to recreate the fragment, and a recreated instance
 * starts again from the initializer below.
 */
public class ImageGalleryFragment extends Fragment{

    /**
     * Holds 69 entries, so valid indexes run from 0 to 68. Any index derived from a position or a
     * counter has to stay below imageUrls7.length. The entries are arranged in runs that share one
     * path segment and end in a numbered suffix counting up from 1, so listing order matches
     * suffix order within each run. For example, index 10 starts the second run with suffix 1, and
     * index 19 ends it with suffix 10. Inserting or removing an entry shifts the index of every
     * entry after it. The field is public and not final, so any code holding the fragment can
     * overwrite single entries or assign a whole new array, and readers see that change on this
     * instance. Because this is an instance field with an array initializer, each new fragment
     * builds its own fresh array. An edit made to one instance never reaches another instance,
     * including one the framework recreates later.
     */
    public String[] imageUrls7 = {
            "https://66.media.tumblr.com/f906aaf06d21b7608843bda5c3e9e424/tumblr_ppf5rhGBoZ1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/e5134b23194cf9b0313e7702176aa3ea/tumblr_ppf5rhGBoZ1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/3e0b5fb430c375a4e41b58f0fbd1a810/tumblr_ppf5rhGBoZ1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/38e36ab1a0b0495582e8f294eec81ac4/tumblr_ppf5rhGBoZ1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/894301bb9c308bc737b964798cc8531e/tumblr_ppf5rhGBoZ1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/cab5a34880aeae6bf90ca176829e9fb7/tumblr_ppf5rhGBoZ1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/155e9865033054582e09d6778c921e4a/tumblr_ppf5rhGBoZ1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/693d180379e6045d7b44e0b49b6c4a4b/tumblr_ppf5rhGBoZ1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/d1f4107d541632674270561c94964831/tumblr_ppf5rhGBoZ1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/aaa85f648e73cd00b533f1d90feb1f25/tumblr_ppf5rhGBoZ1y9w4fqo10_400.png",

            "https://66.media.tumblr.com/7f819f1937f2618901390f15faff55c7/tumblr_ppf5s9Tcvz1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/2ba54c471e26352fa8daa7ac6f78d493/tumblr_ppf5s9Tcvz1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/a4f237b5efa0ff7015fe1cd14f35bf31/tumblr_ppf5s9Tcvz1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/4c54b25b5b75e407b9b388d1ba442220/tumblr_ppf5s9Tcvz1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/a46cdeb320a839e2a3463478d7cc3de2/tumblr_ppf5s9Tcvz1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/0b04fe0e3a5ab775f4d0831e79a82d84/tumblr_ppf5s9Tcvz1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/8b94578e550e2eb5656d292f77f294c4/tumblr_ppf5s9Tcvz1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/7c8c67b4c1dc0857133603e1b8f65897/tumblr_ppf5s9Tcvz1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/736e40aa0fe136303026d5ef98b9fd55/tumblr_ppf5s9Tcvz1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/28d2617d98b4115df281d912883eb6df/tumblr_ppf5s9Tcvz1y9w4fqo10_400.png",

            "https://66.media.tumblr.com/a0233c0f3098bb8de174e8b1a864b855/tumblr_ppf5u4TSe81y9w4fqo1_400.png",
            "https://66.media.tumblr.com/a804c06f9a617339e7f5d4c34dc58b91/tumblr_ppf5u4TSe81y9w4fqo2_400.png",
            "https://66.media.tumblr.com/7710b1cb9591616c533d3557619848df/tumblr_ppf5u4TSe81y9w4fqo3_400.png",
            "https://66.media.tumblr.com/ab47cc8cd7270d23ccf2290de7f7e979/tumblr_ppf5u4TSe81y9w4fqo4_400.png",
            "https://66.media.tumblr.com/9abf32042f3160733493da80c2243536/tumblr_ppf5u4TSe81y9w4fqo5_400.png",
            "https://66.media.tumblr.com/b58e478dcf00ab2567b7891a9d13050d/tumblr_ppf5u4TSe81y9w4fqo6_400.png",
            "https://66.media.tumblr.com/bcdd3a889024c1bf43e429d257f92e23/tumblr_ppf5u4TSe81y9w4fqo7_400.png",
            "https://66.media.tumblr.com/4bbdd94d8bfc331d5f21c148850a1038/tumblr_ppf5u4TSe81y9w4fqo8_400.png",
            "https://66.media.tumblr.com/d3acd586a744811ffa5cf71a087759c0/tumblr_ppf5u4TSe81y9w4fqo9_400.png",
            "https://66.media.tumblr.com/70a8e5e60887a788f1ae998a65ed7e31/tumblr_ppf5u4TSe81y9w4fqo10_400.png",

            "https://66.media.tumblr.com/ac3bb1f3e752d05efc455ac899686c72/tumblr_ppf5uw5HEs1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/3a0f92d9329f73b0ec3189ada6092a82/tumblr_ppf5uw5HEs1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/45cb62b6398af9b3bd7a5282dbd816d1/tumblr_ppf5uw5HEs1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/79505534209ecea2c89f0708db0f3d8f/tumblr_ppf5uw5HEs1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/839b7b45b6fd8b804e305e8cf0488c67/tumblr_ppf5uw5HEs1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/b616eb9dcdaa7fbc0ece361140e9b6f2/tumblr_ppf5uw5HEs1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/ff4c67a56e005b6d29c798ddc11fa997/tumblr_ppf5uw5HEs1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/4d44cabce92f019e53969f2578479f07/tumblr_ppf5uw5HEs1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/619420b9246c96d6cba584ea38551e85/tumblr_ppf5uw5HEs1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/870a1092fe8ad3e7f21df7624db6d2bf/tumblr_ppf5uw5HEs1y9w4fqo10_400.png",

            "https://66.media.tumblr.com/0a8d08d83b51616913c9e8fbbdb6fb29/tumblr_ppsun79q2b1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/0386eebe176ef5dc59cafbb16acc1af7/tumblr_ppsun79q2b1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/f35692753a9ac6ae262e81b6614d1059/tumblr_ppsun79q2b1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/f582a54d0adbd31a5a5f93b54c3065c2/tumblr_ppsun79q2b1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/0f2c9012b5ba50db984fefb3e675dbea/tumblr_ppsun79q2b1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/d87e5355a03926d82e784db223b55acb/tumblr_ppsun79q2b1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/c797a1086f81b24c2957bb27142c31ed/tumblr_ppsun79q2b1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/c852309c47e125855931894347c250a4/tumblr_ppsun79q2b1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/7b3218b767eecbce7cb4c8c85288bf8c/tumblr_ppsun79q2b1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/ee2ae905bdbe1d58591920a314ebfa87/tumblr_ppsun79q2b1y9w4fqo10_400.png",

            "https://66.media.tumblr.com/3802f80b52e7c5cae9245253cb01e3ff/tumblr_ppsuo1E6TL1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/63c1814387d0198ea299437966585148/tumblr_ppsuo1E6TL1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/9bf98c03a1954ed7f8dd56709dd1b84d/tumblr_ppsuo1E6TL1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/30d9ca3f1fcfe4385853cf24912b48d8/tumblr_ppsuo1E6TL1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/4e59bb9f30cdb807da263a61b7a43681/tumblr_ppsuo1E6TL1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/df5130775f1845eac75a43e245c47be2/tumblr_ppsuo1E6TL1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/dd55c36ecc658a1a68714855cff9240f/tumblr_ppsuo1E6TL1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/f1f2ae53e138c7287b724df6c5d0fcc7/tumblr_ppsuo1E6TL1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/39d31821f689979ec5e4fc40f6fcd54b/tumblr_ppsuo1E6TL1y9w4fqo9_400.png",
            "https://66.media.tumblr.com/85b91b725fe97895676bd5e8242af6ce/tumblr_ppsuo1E6TL1y9w4fqo10_400.png",

            "https://66.media.tumblr.com/e41d81b73f08972407dcd82c497011f0/tumblr_ppsuosC8RU1y9w4fqo1_400.png",
            "https://66.media.tumblr.com/9818b811b55ecb969a0ad3a147540741/tumblr_ppsuosC8RU1y9w4fqo2_400.png",
            "https://66.media.tumblr.com/034744e291cd6ee7a3d31a8eeec411eb/tumblr_ppsuosC8RU1y9w4fqo3_400.png",
            "https://66.media.tumblr.com/254288dba02f6136d630e071bb9342c7/tumblr_ppsuosC8RU1y9w4fqo4_400.png",
            "https://66.media.tumblr.com/d47cf6e806e1bf3e5811d9faa6cace58/tumblr_ppsuosC8RU1y9w4fqo5_400.png",
            "https://66.media.tumblr.com/99845494c13d6369a1223357e8ae3fa9/tumblr_ppsuosC8RU1y9w4fqo6_400.png",
            "https://66.media.tumblr.com/27b3034f4345d48d77b66bdd70b20564/tumblr_ppsuosC8RU1y9w4fqo7_400.png",
            "https://66.media.tumblr.com/3b052d5b5022fb1fbddc4df71240fba6/tumblr_ppsuosC8RU1y9w4fqo8_400.png",
            "https://66.media.tumblr.com/22aae3912cefd34d92b6ef1c7c9f022e/tumblr_ppsuosC8RU1y9w4fqo9_400.png"
    };

}
